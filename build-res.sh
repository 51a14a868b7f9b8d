#!/usr/bin/env bash
# Unpacks the AARs onto the class paths and builds R and the resource apk with aapt2 (arguments: target dir, framework apk).
set -euo pipefail
T="$1"; FW="$2"; B="$PWD"
rm -rf "$T/aar/x" "$T/aar/flat" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/aar/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
R_ARGS=(); PKGS=()
for kind in main test; do
	[ "$kind" = main ] && CLS="$T/classes" || CLS="$T/test-classes"
	for aar in "$T"/aar/$kind/*.aar; do
		[ -e "$aar" ] || continue
		n=$(basename "$aar" .aar); d="$T/aar/x/$n"; mkdir -p "$d"
		(cd "$d" && jar xf "$aar")
		for j in "$d"/classes.jar "$d"/libs/*.jar; do
			[ -f "$j" ] && (cd "$CLS" && jar xf "$j" && rm -f module-info.class)
		done
		if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
			aapt2 compile --dir "$d/res" -o "$T/aar/flat/$n.zip"
			R_ARGS+=(-R "$T/aar/flat/$n.zip")
		fi
		[ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
	done
done
aapt2 compile --dir "$B/src/main/res" -o "$T/aar/flat/app.zip"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" \
	--java "$T/generated-sources/r" ${EXTRA:+--extra-packages "$EXTRA"} --auto-add-overlay \
	"${R_ARGS[@]}" -R "$T/aar/flat/app.zip"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.Beldelor\n' \
	"$B/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
