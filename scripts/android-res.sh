#!/usr/bin/env bash
# Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources).
# - unzips each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs too)
# - runs Debian's aapt once over app res + every AAR's res -> R.java for the app and every AAR package,
#   plus a binary resources apk that Robolectric loads
# - writes com/android/tools/test_config.properties for Robolectric 4.18.1 (it reads android_merged_manifest,
#   android_resource_apk, android_custom_package; assets go into the apk via aapt -A)
set -euo pipefail
T=$(cd "${1:-target}" && pwd)
B=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: run scripts/setup.sh" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: run scripts/setup.sh" >&2; exit 1; }

# Res written for aapt2 (every AAR, and often the app's own) uses spellings aapt v1 rejects; rewrite a copy:
#  <id name="x"/>                                   -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:foo"/>    -> <attr name="android:foo"/> (no re-declared format on framework attrs)
#  "@id/x" naming an id that a later element creates -> "@+id/x" (aapt v1 resolves ids in file order)
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
}

# the app's sources, less the files listed in scripts/build-excludes.txt (work in progress that does not compile yet)
rm -rf "$T/src-main"; cp -r "$B/src/main/java" "$T/src-main"
if [ -f "$B/scripts/build-excludes.txt" ]; then
  { grep -v '^\s*#' "$B/scripts/build-excludes.txt" || true; } | while read -r f; do if [ -n "$f" ]; then rm -rf "$T/src-main/$f"; fi; done
fi

# unzip each copied .aar once into target/aars/<file name>/ (maven-dependency-plugin cannot unpack type aar)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aars"
for f in "$T"/aar/all/*.aar; do
  n=$(basename "$f" .aar); [ -d "$T/aars/$n" ] && [ "$T/aars/$n" -nt "$f" ] && continue
  rm -rf "$T/aars/$n"; mkdir -p "$T/aars/$n"; unzip -qo "$f" -d "$T/aars/$n"
  fix_res "$T/aars/$n/res"
done

# aapt inputs; app res first so it wins over library res (a fixed copy: src/ stays untouched)
rm -rf "$T/app-res"; cp -r "$B/src/main/res" "$T/app-res"; fix_res "$T/app-res"
res_args=(-S "$T/app-res")
pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)

add_aar() {  # $1 = unpacked AAR dir, $2 = classes destination
  local d=$1 dest=$2 pkg
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest"; fi
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg=$d/R.txt")
  fi
  return 0
}

for f in "$T"/aar/all/*.aar; do
  n=$(basename "$f" .aar)
  # test-only AARs (androidx.test:monitor, ...) go to target/classes too: kotlinc cannot read nested classes from its
  # own output directory (target/test-classes for the tests)
  add_aar "$T/aars/$n" "$T/classes"
done

# manifest merge (AGP would do it): library activities/services/providers/permissions of the runtime-scope AARs
main_aars=(); for f in "$T"/aar/main/*.aar; do [ -f "$f" ] && main_aars+=("$T/aars/$(basename "$f" .aar)"); done
python3 "$B/scripts/merge-manifest.py" "$B/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" "${main_aars[@]}"

assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
rm -rf "$T/generated-sources/r-app" "$T/generated-sources/r-lib"; mkdir -p "$T/generated-sources/r-app" "$T/generated-sources/r-lib"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$T/AndroidManifest.xml" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r-app" --output-text-symbols "$T" -F "$T/resources.ap_"
# R classes of the libraries (same ids, only each library's own symbols)
python3 "$B/scripts/lib-r.py" "$T/R.txt" "$T/generated-sources/r-lib" "${pkgs[@]}"
# compiled here, not as a Maven source root: kotlin-maven-plugin parses every compile source root, and app code never
# needs the library R classes (library bytecode does, at run time)
find "$T/generated-sources/r-lib" -name R.java > "$T/r-lib.list"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-lib.list"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} library R classes -> target/resources.ap_"
