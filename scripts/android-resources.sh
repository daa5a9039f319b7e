#!/usr/bin/env bash
# Run by the pom in generate-sources, after dependency:build-classpath has listed the AARs.
# Unzips each AAR's classes.jar onto the class path (test-only AARs onto the test class path),
# lets Debian's aapt make the R classes and the resource APK from src/main/res and the AARs'
# res/, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/assets"
rm -rf "$target/aar"

aars() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
res_dirs=(-S "$base/src/main/res")
packages=com.garvolio.frame_ui
unpack() { # aar, class output dir
    local dir="$target/aar/$(basename "$1" .aar)"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
}
while read -r aar; do unpack "$aar" "$target/classes"; done < <(aars "$target/aar-main.txt")
while read -r aar; do
    grep -qF "$aar" "$target/aar-main.txt" || unpack "$aar" "$target/test-classes"
done < <(aars "$target/aar-test.txt")

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res_dirs[@]}" -I "$framework" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvolio.garvolio
PROPS
