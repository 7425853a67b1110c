#!/bin/bash
# Run by Maven in generate-sources: the AARs of tools/aars.txt and Robolectric's
# ($TARGET/aar-files/test) get their classes into $MAIN_OUT / $TEST_OUT; aapt links their
# resources with src/main's into R.java ($TARGET/generated-sources/r) and the resources apk that
# Robolectric loads (test_config.properties).
set -euo pipefail
: "${ANDROID_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${BASEDIR:?}" "${TARGET:?}" "${MAIN_OUT:?}" "${TEST_OUT:?}" "${MVN:?}"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

SRC=$BASEDIR/src/main
LIST=$BASEDIR/tools/aars.txt
res_dirs=()        # library res/ folders
packages=()        # PACKAGE=R.txt for each library that gets an R class

# 1. download the listed AARs through a throwaway pom (no transitive dependencies)
fetch() {  # $1: "" or "classes", $2: output folder
  local pom=$TARGET/aar-pom/${1:-res}/pom.xml
  mkdir -p "$(dirname "$pom")"
  { echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    grep -v '^#' "$LIST" | awk -v kind="$1" 'NF && $2 == kind { split($1, c, ":")
      printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>", c[1], c[2], c[3]
      print "<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" }'
    echo '</dependencies></project>'; } > "$pom.new"
  if ! cmp -s "$pom.new" "$pom" || [ ! -d "$2" ]; then
    rm -rf "$2"
    "$MVN" -B -q -ntp $([ "${OFFLINE:-}" = true ] && echo -o) -f "$pom.new" \
      org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
      -Dmdep.prependGroupId=true -DoutputDirectory="$2"
    mv "$pom.new" "$pom"
  fi
}
fetch "" "$TARGET/aar-files/main"
fetch classes "$TARGET/aar-files/classes"

unpack() {  # $1: folder of .aar files, $2: class output folder, $3: "res" to link resources
  local aar name d pkg j
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$TARGET/aar/$name
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # of META-INF only the Kotlin module files (top-level functions need them); 11 = no match
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || [ $? -eq 11 ]
    done
    [ "${3:-}" = res ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_dirs+=("$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg=$d/R.txt")
    fi
  done
}

unpack "$TARGET/aar-files/main" "$MAIN_OUT" res
unpack "$TARGET/aar-files/classes" "$MAIN_OUT"
unpack "$TARGET/aar-files/test" "$TEST_OUT" res

# 2. one merged res/ (the app's wins every conflict) that aapt1 accepts
MERGED=$TARGET/android/merged-res
python3 "$BASEDIR/tools/merge-res.py" "$FRAMEWORK_RES" "$MERGED" "$SRC/res" "${res_dirs[@]}"

GEN=$TARGET/generated-sources/r
APK=$TARGET/android/resources.ap_
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m \
  -M "$SRC/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$MERGED" \
  -A "$SRC/assets" \
  -J "$GEN" \
  --output-text-symbols "$TARGET/android" \
  -F "$APK"

# R classes of the libraries (AARs ship none)
python3 "$BASEDIR/tools/gen-lib-r.py" "$TARGET/android/R.txt" "$GEN" "${packages[@]}"

mkdir -p "$TEST_OUT/com/android/tools"
cat > "$TEST_OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$ANDROID_PACKAGE
PROPS
