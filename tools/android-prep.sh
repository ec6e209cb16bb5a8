#!/usr/bin/env bash
# Prepares the Android side of the Maven build: explodes each AAR dependency, puts its classes on
# the class path (target/classes, or target/test-classes for test-only AARs), and runs aapt once
# over the app's res/ and every AAR's res/, which writes R.java for the app and for each AAR
# package, and the resource APK that Robolectric loads.
# Usage: android-prep.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3
out_r=$target/generated-sources/r
mkdir -p "$target/aar" "$target/aar-res" "$target/classes" "$target/test-classes" "$out_r"

res_dirs=() packages=()
explode() { # <aar list file> <classes dir>
    [ -s "$1" ] || return 0
    { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
        [ -n "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$target/aar/$name
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        fi
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" || true
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2" || true
        done
        echo "$name"
    done
}

for name in $(explode "$target/aars-main.txt" "$target/classes") $(explode "$target/aars-test.txt" "$target/test-classes"); do
    dir=$target/aar/$name
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        rm -rf "$target/aar-res/$name" && cp -r "$dir/res" "$target/aar-res/$name"
        # aapt v1 takes <item type="id"> only, and API 29's framework has no android:lStar.
        find "$target/aar-res/$name" -name '*.xml' -print0 | xargs -0 sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e '/android:lStar/d'
        res_dirs+=(-S "$target/aar-res/$name")
    fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" -I "$framework" -J "$out_r" \
    ${extra:+--extra-packages "$extra"} -F "$target/app-resources.ap_"
