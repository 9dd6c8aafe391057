#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin) in generate-sources.
# 1. copies classes.jar (+ libs/*.jar) of every unpacked AAR onto the class path:
#    main AARs  -> target/classes, test AARs -> target/test-classes
# 2. pins the ids of the code's id classes (pin-ids.sh) and runs aapt v1 over the app's res + every main AAR's res, writing R.java for the
#    app package and for each AAR's package (--extra-packages), and the resources apk.
set -euo pipefail

target=$1        # ${project.build.directory}
manifest=$2      # src/main/AndroidManifest.xml
appres=$3        # src/main/res
src=$4           # src/main/java (the id classes)
frameworkres=${5:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$frameworkres" ] || { echo "$frameworkres not found: apt-get install android-framework-res" >&2; exit 1; }

unjar() { # $1 jar, $2 dest dir
  mkdir -p "$2"
  unzip -qo "$1" -d "$2"
}

# Each AAR copied by maven-dependency-plugin (groupId.artifactId-version.aar) is
# unzipped into a directory of the same name; prints those directories.
aar_dirs() {
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    echo "$d"
  done
}

res_args=(-S "$appres")
pkgs=()
for d in $(aar_dirs "$target/aar/main"); do
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$target/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$target/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for d in $(aar_dirs "$target/aar/test"); do
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$target/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$target/test-classes"; done
done

# pin the code's resource ids (public.xml) over the app's and the AARs' resources
bash "$(dirname "$0")/pin-ids.sh" "$target/pinned-res" "$src" "${res_args[@]/#-S/}"
res_args+=(-S "$target/pinned-res")

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/android"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -I "$frameworkres" \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$target/android/resources.ap_"
