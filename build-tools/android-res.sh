#!/usr/bin/env bash
# Android resource step for a Maven build (called by exec-maven-plugin in generate-sources).
#   $1 = project basedir, $2 = project.build.directory, $3 = app package (its R.java is hand-written)
# Needs: Debian's aapt package (aapt + aapt2) and framework-res.apk (API 29); installs them when root and missing.
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3
FR=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v aapt2 >/dev/null || [ ! -f "$FR" ]; then
  if [ "$(id -u)" = 0 ]; then
    echo "android-res: installing aapt android-framework-res"
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "android-res: need 'apt-get install aapt android-framework-res' (as root)" >&2; exit 1
  fi
fi

OUT=$TARGET/android; GEN=$TARGET/generated-sources/aapt
rm -rf "$OUT" "$GEN" "$TARGET/aars" "$TARGET/test-aars"
mkdir -p "$OUT" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# dotsindicator's POM imports a Compose BOM that is not served: plugin 2.8's copy takes the bare AAR
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:2.8:copy \
    -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -DoutputDirectory="$TARGET/aar-files/main" >/dev/null

# 0. unzip each .aar copied by maven-dependency-plugin into its own folder
for scope in main test; do
  dest=$TARGET/aars; [ $scope = test ] && dest=$TARGET/test-aars
  mkdir -p "$dest"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    # copy-dependencies cannot exclude compile/runtime from the test set: keep test-only AARs
    [ $scope = test ] && [ -f "$TARGET/aar-files/main/$n.aar" ] && continue
    unzip -qo "$f" -d "$dest/$n"
  done
done
# <macro> (newer than Debian's aapt2) -> inlined
python3 "$BASE/build-tools/aar-res-fix.py" "$TARGET"/aars/*/res

# 1. framework attrs newer than API 29, as a second 'android' package to link against
aapt package -f -x -M "$BASE/build-tools/android-extras/AndroidManifest.xml" \
     -S "$BASE/build-tools/android-extras/res" -F "$OUT/android-extras.apk"

# 2. compile every unpacked AAR's res/ (minus -v31+ folders: they need API 31+ framework
#    resources that Debian's API 29 framework-res.apk lacks) and collect its package for R
COMPILED=$OUT/compiled; mkdir -p "$COMPILED"
OVERLAYS=(); PKGS=()
for d in "$TARGET"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  n=$(basename "$d")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[1-9][^/]*' -exec rm -rf {} +
  aapt2 compile --dir "$d/res" -o "$COMPILED/$n.zip"
  OVERLAYS+=(-R "$COMPILED/$n.zip")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$COMPILED/app.zip"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

# 3. link: resources.ap_ (binary manifest + resources.arsc + compiled xml) and R.java for app + libraries.
#    Library resources are overlays; the app's compiled res is given last so it wins conflicts.
#    res/values/public.xml pins the app's ids (any type id: aapt2, unlike aapt v1, needs no attr at 0x01).
aapt2 link -o "$OUT/resources.ap_" --manifest "$BASE/src/main/AndroidManifest.xml" \
     -I "$FR" -I "$OUT/android-extras.apk" "${OVERLAYS[@]}" -R "$COMPILED/app.zip" "${ASSETS[@]}" \
     --auto-add-overlay --no-version-vectors --java "$GEN" --extra-packages "$EXTRA" 2> "$OUT/aapt.log" \
  || { grep -v '^ResourceType W' "$OUT/aapt.log" >&2; exit 1; }
grep -v -e '^ResourceType W' -e '^$' -e "warn: generated id 'android:id/" "$OUT/aapt.log" >&2 || true

# 4. the app's R.java is hand-written: drop aapt's copy (ids are pinned by res/values/public.xml)
rm -f "$GEN/${PKG//.//}/R.java"

# 5. AAR classes onto the class path: unzip classes.jar (+ libs/*.jar) into the output folders
unpack() { # $1 = aar dir root, $2 = destination
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$2" 2>/dev/null || true; }
  done; return 0
}
unpack "$TARGET/aars" "$TARGET/classes"
[ -d "$TARGET/test-aars" ] && unpack "$TARGET/test-aars" "$TARGET/test-classes"

# 6. tell Robolectric where the binary resources are (read by DefaultManifestFactory)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: linked $((${#OVERLAYS[@]} / 2)) AAR res dirs, R for ${#PKGS[@]} library packages"
