#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes and makes R and target/resources.ap_ from src/main/res and their res.
set -euo pipefail
cd "$(dirname "$0")"
res=(); extra=()
mkdir -p target/aar-unpacked target/generated-sources/r target/test-classes/com/android/tools
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        [ -f "$dir/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/g' "$dir/res/values/values.xml"
        res+=(-S "$dir/res")
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -m -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${extra[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' "$PWD/target/resources.ap_" \
    "$PWD/src/main/AndroidManifest.xml" dorbevio.turizmo.rinkodara.com.turizmogidas > target/test-classes/com/android/tools/test_config.properties
