#!/usr/bin/env bash
# Run by pom.xml in generate-sources, after maven-dependency-plugin wrote target/aars.txt (the AAR files
# Maven resolved, ':'-separated, in dependency order). Needs Debian's aapt, android-framework-res, unzip, python3.
#  1. unpacks each AAR once: its classes.jar and libs/*.jar into target/classes (so they are on the
#     compile and test class paths), its res/ into target/aar/<name>/res
#  2. runs aapt over src/main/res (+ src/main/assets) and the AARs' res (the first -S wins):
#     target/generated-sources/r gets the app's R and an R for each package whose R the AARs' code uses;
#     target/app.ap_ is the binary resource APK that Robolectric loads (see test_config.properties)
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for f in /usr/bin/aapt /usr/bin/unzip "$FRAMEWORK"; do
  [ -e "$f" ] || { echo "$f missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
unzip_() { unzip -qo "$@" 2>/dev/null || [ $? -eq 11 ] || { echo "unzip $* failed" >&2; return 1; }; }  # 11: a pattern matched nothing

mkdir -p target/aar target/classes
res=(); rpkgs=()
IFS=: read -r -a aars < target/aars.txt || true   # one line without a newline at its end
for aar in "${aars[@]}"; do
  d=target/aar/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip_ "$aar" classes.jar 'libs/*.jar' 'res/*' -d "$d"
    if [ -d "$d/res" ]; then   # forms that AGP's aapt2 takes and Debian's aapt (aapt1) rejects
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    : > "$d/rpkgs"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      rm -rf "$d/cls" && unzip_ "$j" -x META-INF/MANIFEST.MF module-info.class -d "$d/cls"
      # support-library names → AndroidX; AARs ship no R classes: note the R classes this code uses, aapt writes them below
      python3 tools/jetify.py "$d/cls" >> "$d/rpkgs"
      cp -r "$d/cls/." target/classes/ && rm -rf "$d/cls"
    done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  rpkgs+=("$d/rpkgs")
done

# aapt again only when the app's res, assets, manifest, this script or the AAR list changed
if [ -f target/app.ap_ ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml target/aars.txt "$0" \
      -newer target/app.ap_ 2>/dev/null | head -n1)" ]; then
  exit 0
fi
pkgs=$(cat /dev/null "${rpkgs[@]}" | grep -vx android | sort -u | paste -sd: -)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" ${pkgs:+--extra-packages "$pkgs"} -J target/generated-sources/r -F target/app.ap_
