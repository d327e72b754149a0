#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (main and test), puts their
# classes on the class paths, then has Debian's aapt make R.java for the app and each library
# package and the resource package (target/app-resources.ap_) that Robolectric reads.
# Called by the pom in generate-sources: resources.sh <project dir> <target dir>
set -euo pipefail
base=$1 target=$2
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

unpack() { # <aar> <class folder>
  local dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; fi
  done
  # Debian's aapt wants <item type="id"> where newer tools write <id>
  if [ -d "$dir/res" ]; then
    { grep -rlZ '<id name=' "$dir/res" || true; } | xargs -0 -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
  fi
}

res=(-S "$base/src/main/res") packages=()
for aar in "$aars"/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
for aar in "$aars"/test/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$target/test-classes"; fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/aapt" -F "$target/app-resources.ap_"
