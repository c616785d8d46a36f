#!/bin/bash
# Builds the Android resources with Debian's aapt (v1) and prepares the AAR libraries for javac
# and Robolectric. Called by the pom in generate-sources: aapt.sh <build dir> <app package>
set -euo pipefail
out="$1"; pkg="$2"
fw=/usr/share/android-framework-res/framework-res.apk
main_list="$out/aar-main.txt"; test_list="$out/aar-test.txt"
rm -rf "$out/aar" "$out/aar-test-classes" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/aar-test-classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

unpack() { # unpack <aar> <classes dir>: the AAR to target/aar/<name>, its jars into <classes dir>
  local dir="$out/aar/$(basename "$1" .aar)"
  mkdir -p "$dir"; unzip -qq -o "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  echo "$dir"
}

res_args=(); extra=()
while read -r aar; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$out/classes")
  if [ -d "$dir/res" ] || { [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; }; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(tr ':' '\n' < "$main_list"; echo)

# Test-only AARs (Robolectric needs androidx.test:monitor) go to a folder surefire adds.
while read -r aar; do
  [ -n "$aar" ] || continue
  grep -qF "$aar" "$main_list" || unpack "$aar" "$out/aar-test-classes" > /dev/null
done < <(tr ':' '\n' < "$test_list"; echo)

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$fw" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -J "$out/generated-sources/r" -F "$out/app-res.apk" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$out" && pwd)/app-res.apk
android_custom_package=$pkg
PROPS
