#!/bin/bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes, and runs
# Debian's aapt over the app's and the libraries' resources to write every R class and the
# resource package that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
base="$PWD"
target="$base/target"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-x" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar | sed "s/-[0-9][0-9.]*$//")
    dir="$target/aar-x/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        touch "$dir"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    [ -n "$pkg" ] && packages+=("$pkg")
done
rm -rf "$target/classes/META-INF"

# Robolectric's own AARs: their classes.jar go on the test classpath only (surefire's
# additionalClasspathElements).
mkdir -p "$target/test-libs"
for aar in "$target"/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar | sed "s/-[0-9][0-9.]*$//")
    dir="$target/aar-x/test-$name"
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    cp "$dir/classes.jar" "$target/test-libs/$name.jar"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
PROPS
