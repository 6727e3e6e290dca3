#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class path, res/ into aapt), then compiles the
# manifest and resources with Debian's aapt into R.java files and the resource package Robolectric reads.
set -euo pipefail
shopt -s nullglob
B="$1"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$B/classes" "$B/test-classes" "$B/generated-sources/r" "$B/aar"
RES=() PKGS=(com.tool.newfile9 com.kwad.sdk)
for aar in "$B"/aars/main/*.aar; do
  n=$(basename "$aar" .aar); d="$B/aar/$n"
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes" -x 'META-INF/*'; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  # aapt v1 rejects these res/ folders; their ids are declared in the app's values instead.
  case "$n" in lifecycle-runtime-*|lifecycle-viewmodel-2*|savedstate-*) ;; *) RES+=(-S "$d/res");; esac
done
for aar in "$B"/aars/test/*.aar; do
  [ -f "$B/aars/main/$(basename "$aar")" ] && continue
  d="$B/aar/test-$(basename "$aar" .aar)"
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/test-classes" -x 'META-INF/*'
done
ASSETS=()
for a in "$B"/aar/*/assets; do [ -d "$a" ] && [[ "$a" != */test-* ]] && ASSETS+=(-A "$a"); done
rm -f "$B/resources.ap_"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FW" -J "$B/generated-sources/r" -F "$B/resources.ap_" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
[ -f "$B/resources.ap_" ] || { echo "aapt wrote no resource package" >&2; exit 1; }
