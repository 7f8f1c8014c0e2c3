#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt together with the res/ of every AAR on the class path, writes R
# for the app's packages and the AARs' packages, and points Robolectric at the result.
# Usage (from Maven's generate-sources): tools/aapt.sh BUILD_DIR CLASSPATH
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1; classpath=$2
aars=$out/aapt/aars
rm -rf "$out/aapt"; mkdir -p "$aars" "$out/aapt/r" "$out/aapt/test-config/com/android/tools" "$out/aapt/assets"
res_args=(); packages=(com.evlaza.common com.evlaza.topon androidx.databinding.library)
IFS=: read -ra jars <<< "$classpath"
for jar in "${jars[@]}"; do
  aar=${jar%.jar}.aar
  [ -f "$aar" ] || continue
  name=$(basename "${jar%.jar}")
  d=$aars/$name; mkdir -p "$d"
  unzip -qo "$aar" 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/aapt/assets/"
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$d/res" ] || continue
  # aapt v1 against resources made for aapt2 and a newer framework
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item type="dimen" format="fraction" name="\1">\2%</item>#g'
  # material's <macro> (aapt2 only): expand each into its uses
  if grep -rqs '<macro ' "$d/res"; then
    while IFS= read -r line; do
      m=$(sed -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#\1#' <<< "$line")
      v=$(sed -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#\2#' <<< "$line")
      grep -rlsF "@macro/$m" "$d/res" | xargs -r sed -i "s#@macro/$m\\b#$v#g"
    done < <(grep -rhs '<macro ' "$d/res")
    grep -rls '<macro ' "$d/res" | xargs -r sed -i '/<macro /d'
  fi
  find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'
  res_args+=(-S "$d/res")
done
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/aapt/assets/"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.evlaza.cocos' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$out/aapt/assets" \
  -J "$out/aapt/r" -F "$out/aapt/resources.ap_" --extra-packages "$extra"
cat > "$out/aapt/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$out/aapt/assets
android_resource_apk=$out/aapt/resources.ap_
android_custom_package=com.evlaza.cocos
PROPS
