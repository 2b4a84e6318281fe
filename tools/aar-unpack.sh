#!/bin/bash
# Unzips each AAR in <aar-files dir> into <target>/aar/<name>/ (res + manifest for aapt), and its
# classes.jar (+ libs/*.jar) into <classes dir>, so that the compilers and Robolectric see the AAR
# classes. Also rewrites AAR resource XML into what Debian's aapt (v1, Android 10) accepts.
# usage: aar-unpack.sh <target> <aar-files dir> <classes dir>
set -euo pipefail
T=$1; SRC=$2; OUT=$3
command -v unzip >/dev/null || { echo "need unzip (apt-get install unzip)" >&2; exit 1; }
mkdir -p "$OUT" "$T/aar"
n=0
for f in "$SRC"/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar); d=$T/aar/$name; n=$((n+1))
  [ -d "$d" ] && [ "$d" -nt "$f" ] && [ -e "$OUT/.unpacked-$name" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$OUT" -x 'META-INF/MANIFEST.MF'
  done
  touch "$OUT/.unpacked-$name"
  if [ -d "$d/res" ]; then
    # aapt2-only shorthand <id name=".."/> -> <item type="id" name=".."/>
    # and android:lStar (API 31), unknown to Debian's framework-res (API 29)
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    find "$d/res" -name '*.xml' -exec sed -i -E 's#android:lStar="[^"]*"##g' {} +
  fi
done
echo "aar-unpack: $n AARs from $SRC"
