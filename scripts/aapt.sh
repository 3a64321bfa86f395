#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unpacks the library AARs that the dependency plugin copied to target/aars, and puts their
#     classes in target/classes (androidx.test's in target/test-classes);
#  2. compiles the app's and the libraries' resources with Debian's aapt into R.java files and the
#     resource package that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
base=$(cd "$1" && pwd)
t=$base/target
gen=$t/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$gen"

unpack() { # $1: aar file, $2: where its classes go
  local name dir
  name=$(basename "$1" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    # aapt reads <id name="x"/> in values files only in its item form.
    grep -rlZ '<id name=' "$dir/res/values" 2>/dev/null | xargs -0r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' || true
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$t"/aars/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars-test/*.aar; do unpack "$aar" "$t/test-classes"; done

# The app's resources come first, so they win over a library's of the same name.
res=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res+=(-S "$base/stubs/res")
packages=com.zalvavan.basealbum:com.selmenix.editmovies59:com.fensavo.editmovies59
for aar in "$t"/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages=$packages:$pkg
done

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$packages" -F "$t/resources.ap_"

# The sources hold com.selmenix.editmovies59.R$drawable as a class of its own, so the
# generated R of that package must not have a nested drawable class too.
selmenix=$gen/com/selmenix/editmovies59/R.java
awk '/^    public static final class drawable \{/ {skip=1} !skip {print} skip && /^    \}/ {skip=0}' \
  "$selmenix" > "$selmenix.tmp" && mv "$selmenix.tmp" "$selmenix"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.zyspjjds.wanxmm
EOF
