#!/usr/bin/env bash
# Run by the build (pom.xml) before compiling. Maven puts no AAR on a class path, so this unpacks
# each AAR that copy-dependencies put in target/aars: its classes go to target/classes, and its
# resources are linked with the app's by Debian's aapt into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
gen=target/generated-sources/r
rm -rf target/aar "$gen" && mkdir -p target/aar target/classes "$gen"
res=() pkgs=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 reads neither <id name="x"/> nor the API 31 attribute android:lStar.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F target/resources.ap_
# androidx.core reads the dropped attribute's index under its old name.
find "$gen" -name R.java -exec sed -i \
  's/^\(\s*public static final int ColorStateListItem_\)lStar\(\s*=.*\)$/&\n\1android_lStar\2/' {} +
