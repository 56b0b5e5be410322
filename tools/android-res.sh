#!/usr/bin/env bash
# Resource/AAR step of the build (run by exec-maven-plugin in generate-sources; can also be run by hand
# after `mvn dependency:copy-dependencies`).  Needs Debian packages: aapt android-framework-res python3 unzip.
#   in : target/aar-files/*.aar (copied there by maven-dependency-plugin), src/main/{AndroidManifest.xml,res,assets}
#   out: target/classes/**             AAR classes.jar (+ libs/*.jar) contents, so javac/kotlinc/surefire see them
#        target/aars/<aar>/            unpacked AARs (res/ fixed for aapt v1, R.txt kept)
#        target/generated-sources/r/   R.java for the app package and every library package (aapt --extra-packages)
#        target/android/resources.ap_  binary resources APK, R.txt
#        target/test-classes/com/android/tools/test_config.properties   tells Robolectric where all of it is
set -euo pipefail
BASE=${1:-$(cd "$(dirname "$0")/.." && pwd)}
cd "$BASE"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip python3; do command -v $tool >/dev/null || { echo "missing $tool (apt-get install aapt android-framework-res unzip python3)" >&2; exit 1; }; done
[ -f $FRAMEWORK ] || { echo "missing $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf $T/aars $T/generated-sources/r $T/android $T/build-src
mkdir -p $T/aar-test-files
mkdir -p $T/aars $T/generated-sources/r $T/android $T/classes $T/test-classes/com/android/tools

# 1. unpack AARs; their classes go to target/classes
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p $T/aars/$n
  unzip -q -o "$f" -d $T/aars/$n
  [ -f $T/aars/$n/classes.jar ] && unzip -q -o $T/aars/$n/classes.jar -d $T/classes
  for j in $T/aars/$n/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
done

# test-only AARs (androidx.test:monitor, espresso-idling-resource from Robolectric): classes only
for f in $T/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  unzip -p "$f" classes.jar > $T/android-test-classes.jar 2>/dev/null && unzip -q -o $T/android-test-classes.jar -d $T/test-classes || true
done
rm -f $T/android-test-classes.jar

# 2. make aapt2-era library res digestible by aapt v1 (API-29 framework)
RES_DIRS=()
for r in $T/aars/*/res; do [ -d "$r" ] && RES_DIRS+=("$r"); done
# qualifiers needing API >= 30 reference framework resources (system_* colors, ...) aapt cannot resolve
find "${RES_DIRS[@]}" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
python3 tools/resfix.py "${RES_DIRS[@]}"

# 3. stub framework extension (attrs newer than API 29, e.g. android:lStar)
aapt package -f -x -M tools/android-stub/AndroidManifest.xml -S tools/android-stub/res -F $T/android/android-stub.apk

# 4. one aapt run: app res first (highest priority), then every AAR's res as auto-added overlays
PKGS=$(for m in $T/aars/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u | paste -sd: -)
SARGS=(-S src/main/res); for r in "${RES_DIRS[@]}"; do SARGS+=(-S "$r"); done
AARGS=(); [ -d src/main/assets ] && AARGS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${SARGS[@]}" "${AARGS[@]}" \
  -I $FRAMEWORK -I $T/android/android-stub.apk \
  --extra-packages "$PKGS" \
  -J $T/generated-sources/r --output-text-symbols $T/android \
  -F $T/android/resources.ap_ 2>&1 | grep -v '^ResourceType W' || true
[ -f $T/android/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }

# 5. Robolectric binary-resources config, read from the test class path. 4.18.1 reads exactly
#    android_merged_manifest, android_resource_apk, android_custom_package (assets ride inside the .ap_ via -A)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BASE/$T/android/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
echo "android-res: $(ls $T/aars | wc -l) AARs, $(find $T/generated-sources/r -name R.java | wc -l) R.java files, $(stat -c %s $T/android/resources.ap_) bytes resources.ap_"
