#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
# 1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files,
# 2. puts each AAR's classes.jar and libs/*.jar contents into target/classes (the compile and test class path),
# 3. rewrites the AARs' resources into a form aapt v1 (API 29 framework) accepts,
# 4. runs aapt (the app's resources get a public.xml written from its R.java by public-xml.py): resources apk + R.java for the app and for every library package,
# 5. drops aapt's R.java of the app: src/main/java holds the app's R, whose ids public.xml pins,
# 6. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# Usage: android-res.sh <project basedir> <build dir> <app package>
set -euo pipefail
base=$1 build=$2 pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res.sh: aapt or $fw missing: apt-get install aapt android-framework-res" >&2; exit 1
fi
aarfiles=$build/aar-files aars=$build/aars classes=$build/classes
gen=$build/generated-sources/aapt testres=$build/generated-test-resources
rm -rf "$aars" "$gen" "$testres"; mkdir -p "$aars" "$gen" "$classes" "$testres/com/android/tools"

resdirs=() packages=()
while IFS= read -r f; do
  rel=${f#"$aarfiles"/}                              # g/r/o/u/p/artifact/version/artifact-version.aar
  art=$(basename "$(dirname "$(dirname "$rel")")")
  grp=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)
  d=$aars/${grp}_${art}
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$classes" -x "META-INF/*" || [ $? -eq 11 ]; fi   # 11: nothing matched -x
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    # aapt v1 against the API 29 framework:
    # - drop configurations newer than API 29 (values-v31 refers to @android:color/system_*)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d | { grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' || true; } | xargs -r rm -rf
    # - <id name=x/> (aapt2 shorthand)            -> <item type="id" name=x/>
    # - <attr name="android:x" format=...>           -> no format (v1 refuses redefining android attrs)
    # - <dimen>30%</dimen>                           -> <item type="dimen">30%</item>
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;
      s{<attr name="android:(lStar)"\s*/>}{<attr name="android_$1" format="float"/>}g;'
    # - forward references @id/x in layouts (aapt2 allows them)   -> @+id/x
    find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    resdirs+=(-S "$d/res")
  fi
done < <(find "$aarfiles" -name '*.aar' 2>/dev/null | sort)
rm -f "$classes/module-info.class"

extra=$(printf '%s\n' "${packages[@]}" | { grep -vx "$pkg" || true; } | sort -u | paste -sd: -)
apk=$build/resources.ap_
# the app's resources, with a public.xml that pins each id the app's R.java holds
appres=$build/app-res
rm -rf "$appres"; cp -r "$base/src/main/res" "$appres"
python3 "$base/tools/public-xml.py" "$base/src/main/java/${pkg//.//}/R.java" "$appres" "$appres/values/public.xml"
app_res=(-S "$appres")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${resdirs[@]}" "${assets[@]}" \
  -I "$fw" -J "$gen" ${extra:+--extra-packages "$extra"} -F "$apk"
rm "$gen/${pkg//.//}/R.java"   # the app's own R.java (src/main/java) stays the app's R
echo "android-res.sh: $(find "$aars" -mindepth 1 -maxdepth 1 | wc -l) AARs, $(( ${#resdirs[@]} / 2 )) with resources, $(find "$gen" -name R.java | wc -l) R classes, $apk"

cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
