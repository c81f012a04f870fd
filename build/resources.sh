#!/bin/bash
# Puts the AARs' classes on the class path and links the app's resources with Debian's aapt
# into com.pelvaria.sqsq.R and target/resources.apk. Argument: the build directory.
set -e
B=$1
cd "$(dirname "$0")/.."
X=$B/aar-x
rm -rf "$X" && mkdir -p "$X" "$B/classes" "$B/test-classes" "$B/generated-sources/r"
RES=() PKGS=()
unpack() { # aar, classes dir
  local d=$X/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" ; done
  true
}
for a in "$B"/aars/*.aar; do
  unpack "$a" "$B/classes"
  d=$X/$(basename "$a" .aar)
  if [ -d "$d/res" ]; then
    # aapt v1 does not read two aapt2 forms
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for a in "$B"/aars-test/*.aar; do
  [ -f "$B/aars/$(basename "$a")" ] || unpack "$a" "$B/test-classes"
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" -F "$B/resources.apk" \
  ${EXTRA:+--extra-packages "$EXTRA"}
