#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/android/aar by Maven) into target/classes and
# compiles the app's resources together with theirs into R classes and target/android/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
rm -rf "$out/exploded" && mkdir -p "$out/exploded" target/classes target/generated-sources/r
res_args=(-S src/main/res)
packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/exploded/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt does not know aapt2's short form of an id declaration.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -A src/main/assets -J target/generated-sources/r \
  ${extra:+--extra-packages "$extra"} -F "$out/resources.ap_"
