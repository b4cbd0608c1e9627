#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AAR libraries (their classes go next to the app's
# or the tests' classes, since Maven puts no AAR on a classpath) and makes R and the resources
# package with Debian's aapt from the app's res/ and every library's res/.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/android"
res=(-S src/main/res)
pkgs=()
for scope in main test; do
  for aar in "$t"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir="$t/aar/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    out="$t/classes"; [ $scope = test ] && out="$t/test-classes"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/android/resources.ap_"
