#!/bin/bash
# Unpacks the AndroidX AARs, links the app's resources with Debian's aapt into R classes and
# target/resources.ap_ (for Robolectric), and puts the AARs' classes on the class path.
set -e
framework="$1"
cd target
for d in aar/*/ aar-test/*/; do
  [ -d "$d" ] && (cd "$d" && unzip -qo ./*.aar)
done
# aapt 1 does not know the short form <id name="x"/>.
find aar -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
res=(); packages=""
for d in aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p generated-sources/r classes test-classes
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I "$framework" -J generated-sources/r --custom-package com.fenriro.cyzd \
  --extra-packages "${packages#:}" -F resources.ap_
for d in aar/*/; do
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*'; done
done
for d in aar-test/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d test-classes -x 'META-INF/*'
done
exit 0
