#!/bin/sh
# Unpacks the AAR dependencies and has Debian's aapt build R and the resource table for Robolectric.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-x $T/assets
mkdir -p $T/aar-x $T/assets $T/classes $T/generated-sources/r
cp -r src/main/assets/. $T/assets/
RES="-S src/main/res"
PKGS=""
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml $RES -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
