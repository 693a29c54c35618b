#!/usr/bin/env bash
# Unpacks the AAR dependencies and links the Android resources with Debian's aapt, for Maven's
# generate-sources phase. $1: the build directory (target). Needs aapt and android-framework-res.
set -euo pipefail
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d="$T/aar-x/$name"
    if [ ! -d "$d" ]; then
        unzip -q -o "$aar" -d "$d"
        # classes.jar and libs/*.jar go straight into the class path folder
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/*' 'module-info.class'
        done
        # three fixes for aapt 1, made on the unpacked copy
        if [ -d "$d/res" ]; then
            find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
                's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
                 s{(<declare-styleable.*?</declare-styleable>)}{my $x=$1; $x=~s{<attr\b[^>]*name="android:[^>]*>}{my $a=$&; $a=~s/\s+format="[^"]*"//; $a}ge; $x}gse' {} +
            find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
        fi
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        case "$pkg" in androidx.recyclerview|androidx.lifecycle.runtime|"") ;; *) pkgs+=("$pkg") ;; esac
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
    -J "$T/generated-sources/r" --extra-packages "$extra"
# these R classes are committed with their ids pinned in res/values/public.xml
rm -f "$T/generated-sources/r/com/lc/testjz/R.java" "$T/generated-sources/r/androidx/recyclerview/R.java" \
    "$T/generated-sources/r/androidx/lifecycle/runtime/R.java"
