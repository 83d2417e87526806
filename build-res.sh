#!/usr/bin/env bash
# Called by the build (pom.xml): puts each AAR's classes on the class path, then makes R and the
# resource package (.ap_) with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
T=$1; FW=$2
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"
RES=(-S src/main/res); PKGS=com.telvirix.appcompat
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aar-x/$n"
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  out="$T/classes"; case "$n" in monitor-*|espresso-*) out="$T/test-classes";; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${RES[@]}" \
  --auto-add-overlay --extra-packages "$PKGS" -I "$FW" -A src/main/assets -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.renvarel.mezanh
P
