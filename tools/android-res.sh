#!/usr/bin/env bash
# Called by Maven (generate-sources) as: android-res.sh <basedir> <build dir> <android-all jar>
#  1. unpacks res/ + manifest of every AAR in target/aar-files -> target/aars/<name> (classes: module android-libs)
#  2. sanitises library res for the API-29 framework of Debian's aapt2 (drops android: attrs it does not know)
#  3. aapt2 compile + link: target/resources.ap_ (for Robolectric) and non-final R.java for the app package and
#     every library package that has resources (--extra-packages), all with the same ids as the apk;
#  4. puts the framework attributes of step 2 back into the R classes' styleables (the host has them).
set -euo pipefail
BASE=$1; OUT=$2; ANDROID_ALL=$3
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
AARS=$OUT/aars; FLAT=$OUT/res-flat; GEN=$OUT/generated-sources/r
rm -rf "$AARS" "$FLAT" "$GEN"; mkdir -p "$AARS" "$FLAT" "$GEN"
pkgs=()
for aar in "$OUT"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); d=$AARS/$name
  unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    echo "$name" >> "$AARS/.with-res"
  fi
done
# android: attributes that the API-29 framework-res.apk defines
aapt2 dump resources "$FW" 2>/dev/null | sed -n 's/^ *resource 0x0101[0-9a-f]* attr\/\([A-Za-z_]*\).*/\1/p' | sort -u > "$OUT/fw-attrs.txt"
python3 "$(dirname "$0")/sanitize-res.py" "$OUT/fw-attrs.txt" "$AARS" $(cat "$AARS/.with-res")
args=()
while read -r name; do
  aapt2 compile --dir "$AARS/$name/res" -o "$FLAT/$name.zip"
  args+=(-R "$FLAT/$name.zip")
done < "$AARS/.with-res"
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay --no-version-vectors \
  "${args[@]}" -R "$FLAT/app.zip" --stable-ids "$BASE/src/main/stable-ids.txt" --java "$GEN" --extra-packages "$extra" --non-final-ids \
  --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"
python3 "$(dirname "$0")/restore-attrs.py" "$AARS/dropped-attrs.txt" "$GEN" "$ANDROID_ALL"
echo "android-res: $(wc -l < "$AARS/.with-res") libraries with res, R for $(( $(echo "$extra" | tr ':' '\n' | wc -l) + 1 )) packages"
