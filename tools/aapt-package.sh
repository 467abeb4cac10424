#!/usr/bin/env bash
# Compiles the app's res/ plus every unpacked AAR's res/ with Debian's aapt (v10, package 'aapt')
# against /usr/share/android-framework-res/framework-res.apk (package 'android-framework-res'):
#   $APK_OUT  binary resources.arsc + compiled XML + binary manifest (Robolectric: android_resource_apk)
#   $GEN_DIR  R.java for the app package and for every AAR package, all with the same ids
# Called by maven-antrun-plugin (generate-sources) with these env vars:
#   MANIFEST RES_DIR  the app's AndroidManifest.xml and res/;  ASSETS_DIR optional (packed with -A)
#   AAR_LIST          ':'-separated AAR paths in Maven's dependency order (build-classpath output)
#   AAR_DIR           where aar-unpack.sh unpacked them (<AAR_DIR>/<aar file name without .aar>/)
#   GEN_DIR APK_OUT   outputs;  FRAMEWORK_RES, AAPT optional
#   JAVA_BIN          java used to run tools/GenLibR.java (default: java on PATH)
#   LIB_R=rtxt        (default) library R classes hold only the fields of the library's own R.txt,
#                     with the app's final values (tools/GenLibR.java) - small and fast to compile
#   LIB_R=extra       aapt --extra-packages: every library package gets a full copy of the app R
#   AAPT_PREDECLARE_IDS=0 to switch off the @+id pre-declaration below
set -euo pipefail

: "${AAR_DIR:?}" "${AAR_LIST:?}" "${GEN_DIR:?}" "${APK_OUT:?}" "${MANIFEST:?}" "${RES_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
app_pkg=$(manifest_pkg "$MANIFEST")

# -S order = priority (first wins): app, then AARs in Maven's dependency order (direct deps first)
res_args=(-S "$RES_DIR")
extra=()
lib_rtxt=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  lib="$AAR_DIR/$(basename "$aar" .aar)"
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
  fi
  # every AAR package gets an R class: library bytecode reads <pkg>.R fields at run time
  if [ -f "$lib/AndroidManifest.xml" ]; then
    pkg=$(manifest_pkg "$lib/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then
      extra+=("$pkg")
      [ -s "$lib/R.txt" ] && lib_rtxt+=("$pkg $lib/R.txt")
    fi
  fi
done < <(tr -d '\r\n' < "$AAR_LIST" | tr ':' '\n'; echo)

extra_pkgs=$( ((${#extra[@]})) && printf '%s\n' "${extra[@]}" | awk '!seen[$0]++' | paste -sd: - || true)

work=$(dirname "$APK_OUT")
rm -rf "$GEN_DIR"
mkdir -p "$GEN_DIR" "$work"

# aapt (v1) accepts @id/x only after an @+id/x was seen; aapt2-built AARs (material 1.4 layouts)
# reference ids before defining them. Pre-declare every @+id/ name found in any res dir.
if [ "${AAPT_PREDECLARE_IDS:-1}" = 1 ]; then
  ids_dir="$work/aapt-ids/res"
  mkdir -p "$ids_dir/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for ((i = 1; i < ${#res_args[@]}; i += 2)); do
      grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[i]}" --include='*.xml' || true
    done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'
  } > "$ids_dir/values/aapt_ids.xml"
  res_args+=(-S "$ids_dir")
fi

asset_args=()
if [ -n "${ASSETS_DIR:-}" ] && [ -d "$ASSETS_DIR" ]; then asset_args=(-A "$ASSETS_DIR"); fi

lib_args=()
if [ "${LIB_R:-rtxt}" = extra ]; then
  [ -n "$extra_pkgs" ] && lib_args=(--extra-packages "$extra_pkgs")
else
  rm -rf "$work/aapt-symbols" && mkdir -p "$work/aapt-symbols"
  lib_args=(--output-text-symbols "$work/aapt-symbols")
fi

run_aapt() {
  set -x
  "$AAPT" package -f -m \
    -M "$MANIFEST" \
    ${asset_args[@]+"${asset_args[@]}"} \
    "${res_args[@]}" \
    --auto-add-overlay \
    ${lib_args[@]+"${lib_args[@]}"} \
    -I "$FRAMEWORK_RES" \
    -J "$GEN_DIR" \
    -F "$APK_OUT"
  { set +x; } 2>/dev/null
}
run_aapt
# PIN_SOURCES: R sources whose ids the code was compiled with; a second pass pins every resource
# of theirs that the merged res defines to that id (public.xml), so the tracked values hold
if [ -n "${PIN_SOURCES:-}" ]; then
  pins_dir="$work/aapt-pins/res"
  rm -rf "$pins_dir"
  # shellcheck disable=SC2086
  "${JAVA_BIN:-java}" "$(dirname "$0")/PinIds.java" "$work/aapt-symbols/R.txt" "$pins_dir/values/public.xml" $PIN_SOURCES
  res_args+=(-S "$pins_dir")
  rm -rf "$GEN_DIR" "$work/aapt-symbols" && mkdir -p "$GEN_DIR" "$work/aapt-symbols"
  run_aapt
fi

if [ "${LIB_R:-rtxt}" != extra ] && ((${#lib_rtxt[@]})); then
  printf '%s\n' "${lib_rtxt[@]}" > "$work/aapt-lib-rtxt.list"
  "${JAVA_BIN:-java}" "$(dirname "$0")/GenLibR.java" \
    "$work/aapt-symbols/R.txt" "$GEN_DIR" "$work/aapt-lib-rtxt.list" ${SRC_DIR:-}
fi
