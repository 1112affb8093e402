#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (from the project root), after
# maven-dependency-plugin copied the AARs into target/aar (compile) and target/aar-test (test scope, a superset).
# 1. unzips each AAR into target/aar-x/<name>/ (skipped when the AAR has not changed)
# 2. extracts each classes.jar into target/classes (test AARs: target/test-classes)
# 3. runs aapt: R.java for the app and the libraries into target/generated-sources/r,
#    the resource package into target/resources.ap_
# 4. writes Robolectric's test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "build-res: aapt missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$fw" ] || { echo "build-res: $fw missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$t/classes" "$t/test-classes" "$t/aar-x" "$t/generated-sources/r"

# unpack <aar dir> <classes out> [skip dir]: AARs also found in the skip dir are left out
unpack() {
  local dir=$1 out=$2 skip=${3:-} aar name x
  [ -d "$dir" ] || return 0
  for aar in "$dir"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -n "$skip" ] && [ -f "$skip/$name.aar" ] && continue
    x=$t/aar-x/$name
    if [ ! -f "$x/.done" ] || [ "$aar" -nt "$x/.done" ] || [ ! -f "$out/.aar-$name" ]; then
      rm -rf "$x"; mkdir -p "$x"
      unzip -qq -o "$aar" -d "$x"
      if [ -f "$x/classes.jar" ]; then
        unzip -qq -o "$x/classes.jar" -d "$out"
      fi
      touch "$x/.done" "$out/.aar-$name"
    fi
  done
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes" "$t/aar"   # test scope lists the compile AARs too

# aapt: the app's res first (first match wins), then every compile AAR's res
args=(-S "$root/src/main/res")
[ -d "$root/src/main/res" ] || args=()
for aar in "$t"/aar/*.aar; do
  [ -f "$aar" ] || continue
  r=$t/aar-x/$(basename "$aar" .aar)/res
  [ -d "$r" ] && args+=(-S "$r")
done
# R classes for the app plus these library packages (not me.dm7.barcodescanner: hand-kept in src/main/java)
extra=android.support.v7.appcompat:android.support.v7.cardview:android.support.coordinatorlayout:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.transition:com.bumptech.glide:com.kyleduo.switchbutton

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m \
  -M "$root/src/main/AndroidManifest.xml" \
  "${args[@]}" \
  -I "$fw" \
  --auto-add-overlay \
  --extra-packages "$extra" \
  --no-version-vectors \
  -J "$t/generated-sources/r" \
  -F "$t/resources.ap_"

# Robolectric (no Gradle) reads this from the test class path
cfg=$t/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.by.yuquan.app
PROPS
echo "build-res: R classes in target/generated-sources/r, resources in target/resources.ap_"
