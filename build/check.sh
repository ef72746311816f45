#!/bin/bash
# Developer check: compiles every source file (left-out ones too) into OUT and prints
# javac's errors, so one can see which files still fail. Run `mvn -q generate-sources` once first.
# Usage: bash build/check.sh OUT [javac options]
set -e
OUT=${1:-/tmp/check}; shift || true
T=target
rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/classes"
res=(); pkgs=()
for d in $T/aar-x/*; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
aapt package -f -m --auto-add-overlay -J "$OUT/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk >&2 \
  && { rm -rf /tmp/last-good-r; cp -r "$OUT/r" /tmp/last-good-r; } \
  || { echo "aapt failed: using the last R that built" >&2; rm -rf "$OUT/r"; cp -r /tmp/last-good-r "$OUT/r"; }
{ find src/main/java stubs "$OUT/r" -name '*.java' 2>/dev/null || true; } > "$OUT/sources.txt"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d "$OUT/classes" \
  -cp "$T/aar-classes:$(cat $T/cp.txt)" "$@" @"$OUT/sources.txt" > "$OUT/errors.txt" 2>&1 || true
grep -c 'error:' "$OUT/errors.txt" || true
