#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar-files/.
# 1) unzips each AAR's classes.jar (and libs/*.jar) into target/classes so javac, kotlinc and surefire see them
# 2) patches the AARs' res/ so Debian's aapt 1 (Android 10) accepts them (FRAMEWORK_API=29 unless told)
# 3) runs aapt (app R.java + R.txt + binary resource apk), then gen-r.py writes a small R.java per AAR package
# 4) writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=${1:-.}; T="$BASE/target"; AAR="$T/aar"; GEN="$T/generated-sources/r"
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/classes/com/android/tools" "$GEN" "$AAR"
res_args=()
for a in "$T"/aar-files/*.aar; do
  d="$AAR/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes"; fi
  done
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/META-INF/versions" "$T/classes/module-info.class"
python3 "$BASE/build/fix-res.py" "$AAR"/*/res
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$T" \
  -F "$T/app-resources.ap_"
python3 "$BASE/build/gen-r.py" "$T/R.txt" "$GEN" "$AAR"/*
ABS=$(cd "$BASE" && pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_resource_apk=$ABS/target/app-resources.ap_
android_custom_package=com.velrovo.blink
EOF
