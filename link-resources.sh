#!/usr/bin/env bash
# Links the app's resources and its AARs' with Debian's aapt2 into target/resources.apk, which
# Robolectric loads, and puts the AARs' classes and their packages' R classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
out=target/res
rm -rf $out && mkdir -p $out/r target/classes
inputs=() packages=()
for aar in target/aar/*.aar; do
    dir=$out/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then aapt2 compile --dir "$dir/res" -o "$dir.zip"; inputs+=("$dir.zip"); fi
    if [ -s "$dir/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"); fi
done
aapt2 compile --dir src/main/res -o $out/app.zip
aapt2 link -o target/resources.apk --manifest src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay "${inputs[@]}" -R $out/app.zip \
    --java $out/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
# src/main/java holds the app's own R
rm -r $out/r/com/example/calc
javac -d target/classes $(find $out/r -name R.java)
