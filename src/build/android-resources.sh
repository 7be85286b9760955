#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every
# AAR dependency to target/aar/<scope>/<groupId>.<artifactId>-<version>.aar.
# Env: BASEDIR, TARGET, APP_PACKAGE (optional: AAPT, FRAMEWORK_RES, EXTRA_PACKAGES: more
# packages of the project's own code that read R, colon-separated).
#  1. explode each AAR into target/aar/exploded/<name>/
#  2. extract its classes.jar (+ libs/*.jar) into target/classes (compile/runtime/provided scope)
#     or target/test-classes (test scope), so javac and surefire see the classes
#  3. aapt: R.java for the app package and for every AAR package that needs one,
#     plus target/resources.ap_ (binary resources for Robolectric)
#  4. write Robolectric's com/android/tools/test_config.properties into target/test-classes
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
ASSETS="$BASEDIR/src/main/assets"
EXPLODED="$TARGET/aar/exploded"
CLASSES="$TARGET/classes"
TEST_CLASSES="$TARGET/test-classes"
GEN="$TARGET/generated-sources/r"
AP="$TARGET/resources.ap_"
FINGERPRINT="$TARGET/aar/.fingerprint"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

shopt -s nullglob
mkdir -p "$CLASSES" "$TEST_CLASSES/com/android/tools"

# Robolectric (4.x without the Android Gradle plugin) reads this from the test class path.
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$APP_PACKAGE
PROPS

# Up to date? (AAR set, manifest, res, assets, this script, APP_PACKAGE)
fp=$( { printf '%s\n' "$APP_PACKAGE"; ls -l "$TARGET"/aar/*/*.aar; \
        find "$MANIFEST" "$RES" "$ASSETS" "${BASH_SOURCE[0]}" -printf '%p %s %T@\n' 2>/dev/null; } | md5sum | cut -d' ' -f1)
if [ -f "$AP" ] && [ -d "$GEN" ] && [ -f "$FINGERPRINT" ] && [ "$(cat "$FINGERPRINT")" = "$fp" ]; then
  echo "[android-resources] up to date"
  exit 0
fi

extract() {  # extract <zip> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN"

res_args=()
candidates=()   # AAR packages: name|has-res
for aar in "$TARGET"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="$EXPLODED/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  extract "$aar" "$dir"
  dest="$CLASSES"; [ "$scope" = test ] && dest="$TEST_CLASSES"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do extract "$j" "$dest"; done
  [ "$scope" = test ] && continue
  hasres=0
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); hasres=1; fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && candidates+=("$pkg|$hasres")
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

# An AAR ships no R class: generate <pkg>.R if the AAR has resources or its bytecode uses <pkg>.R
packages=()
for c in "${candidates[@]}"; do
  pkg=${c%|*}; hasres=${c#*|}
  if [ "$hasres" = 1 ] || grep -rqF --include='*.class' "${pkg//.//}/R\$" "$CLASSES"; then
    case " ${packages[*]-} " in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
  fi
done
extra=$(IFS=:; echo "${packages[*]-}")
[ -n "${EXTRA_PACKAGES:-}" ] && extra="$EXTRA_PACKAGES${extra:+:$extra}"

# Debian's aapt refuses asset names outside ASCII: it skips them and they are added to the package after.
asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS" --ignore-assets "$(cd "$ASSETS" && LC_ALL=C find . -name '*[! -~]*' -printf '%f:').*")
cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$MANIFEST"
     -I "$FRAMEWORK_RES"
     -S "$RES" ${res_args[@]+"${res_args[@]}"}
     ${asset_args[@]+"${asset_args[@]}"}
     --custom-package "$APP_PACKAGE"
     ${extra:+--extra-packages "$extra"}
     -J "$GEN"
     -F "$AP")
echo "[android-resources] ${cmd[*]}"
"${cmd[@]}"
[ -d "$ASSETS" ] && (cd "$ASSETS/.." && LC_ALL=C find assets -type f -name '*[! -~]*' -exec env LC_ALL=C.UTF-8 jar uMf "$AP" {} +)
# The app keeps its own Manifest.java (the permission names) in src/main/java.
pkgdir=${APP_PACKAGE//.//}
[ -f "$BASEDIR/src/main/java/$pkgdir/Manifest.java" ] && rm -f "$GEN/$pkgdir/Manifest.java"
echo "$fp" > "$FINGERPRINT"
