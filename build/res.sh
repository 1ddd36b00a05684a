#!/bin/bash
# Unpacks each AAR (target/aar) and puts its classes.jar into target/classes, since Maven puts no AAR on a class
# path. Makes R (target/gen) and the binary resource package Robolectric loads (target/resources.ap_) with Debian's aapt,
# from src/main/res and every unpacked AAR's res (copies, rewritten as deps.md §1.3 says), and writes the
# test_config.properties that points Robolectric at them.
set -e
T=$1; B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
# -S order: the app first, then dependents before their dependencies.
ORDER="material jiaozivideoplayer glide android-gif-drawable subsampling-scale-image-view-androidx appcompat-1 appcompat-resources viewpager2 recyclerview constraintlayout coordinatorlayout cardview transition fragment lifecycle-runtime-2 lifecycle-viewmodel-2 savedstate core-ktx core-1 annotation-experimental"
mkdir -p "$T/gen" "$T/aar-res" "$T/aar" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$T/aar/$n" ]; then
    mkdir -p "$T/aar/$n"; (cd "$T/aar/$n" && jar xf "$f")
    if [ -f "$T/aar/$n/classes.jar" ]; then (cd "$T/classes" && jar xf "$T/aar/$n/classes.jar" && rm -rf META-INF/*.kotlin_module.tmp); fi
  fi
done
dirs=(); pkgs="com.soltatro.library"
for a in "$T"/aar/*/; do
  a=${a%/}; n=$(basename "$a")
  p=$(grep -o 'package="[^"]*"' "$a/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    if [ ! -d "$T/aar-res/$n" ]; then
      mkdir -p "$T/aar-res/$n"; cp -r "$a/res" "$T/aar-res/$n/res"
      find "$T/aar-res/$n/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
      find "$T/aar-res/$n/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
    dirs+=("$n")
  fi
done
S=(-S "$B/src/main/res")
for o in $ORDER; do for n in "${dirs[@]}"; do case "$n" in $o*) S+=(-S "$T/aar-res/$n/res");; esac; done; done
for n in "${dirs[@]}"; do case " ${S[*]} " in *"/$n/res "*) ;; *) S+=(-S "$T/aar-res/$n/res");; esac; done
stamp="$T/resources.stamp"
if [ -f "$T/resources.ap_" ] && [ -f "$stamp" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" -newer "$stamp" | head -1)" ]; then exit 0; fi
rm -rf "$T/gen"; mkdir -p "$T/gen"
aapt package -f -m -J "$T/gen" -M "$B/src/main/AndroidManifest.xml" "${S[@]}" --auto-add-overlay \
  --extra-packages "$pkgs" -I "$FW" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.app.djartisan
P
touch "$stamp"
