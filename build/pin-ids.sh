#!/usr/bin/env bash
# Writes res/values/public.xml and ids.xml into $1 from the id classes of the code ($2), so that
# aapt gives every resource the number the code's id classes hold (R.id.x == ViewIds.x, ...).
# Ids are all declared (ids.xml); the other types are pinned only where a res dir ($3...) defines
# them, since aapt refuses a pin for a resource that does not exist.
set -eu
out=$1; src=$2; shift 2
mkdir -p "$out/values"

# name value-in-hex type, one line each, from every id class
find "$src" -name '*Ids.java' -o -path '*/cn/melmeno/zxing/*Resources.java' \
     -o -path '*/cn/melmeno/zxing/ResourceIds.java' -o -path '*/app/core/ResourceIds.java' |
  xargs grep -hoE '(static final|final static) int +[A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)' |
  sed -E 's/.* int +([A-Za-z0-9_]+) *= *(.*)/\1 \2/' |
  while read -r name value; do
    v=$((value))
    case $(( (v >> 16) & 255 )) in
      1) t=attr ;; 3) t=drawable ;; 6) t=raw ;; 7) t=string ;; 11) t=integer ;; 12) t=array ;; 14) t=id ;;
      *) continue ;;
    esac
    printf '%s 0x%08x %s\n' "$name" "$v" "$t"
  done | sort -u > "$out.ids.txt"

# what the res dirs define: "type name"
{
  for d in "$@"; do
    [ -d "$d" ] || continue
    find "$d" -path '*/values*' -name '*.xml' -exec cat {} + 2>/dev/null |
      grep -oE '<(attr|string|integer|string-array|integer-array|array|drawable)( [^>]*)? name="[A-Za-z0-9_.]+"' |
      sed -E 's/<(string-|integer-)?([a-z]+) .*name="([^"]+)"/\2 \3/'
    find "$d" -path '*/values*' -name '*.xml' -exec cat {} + 2>/dev/null |
      grep -oE '<item[^>]*(name="[A-Za-z0-9_]+"[^>]*type="drawable"|type="drawable"[^>]*name="[A-Za-z0-9_]+")' |
      grep -oE 'name="[^"]+"' | sed -E 's/name="([^"]+)"/drawable \1/'
    for t in drawable raw; do
      find "$d" -path "*/$t*/*" -type f 2>/dev/null | sed -E "s|.*/([^/.]+)(\.9)?\.[a-z]+$|$t \1|"
    done
  done
} | sort -u > "$out.defined.txt"

{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '$3 == "id" { printf "    <item type=\"id\" name=\"%s\"/>\n", $1 }' "$out.ids.txt"
  echo '</resources>'
} > "$out/values/ids.xml"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk 'NR == FNR { defined[$1 " " $2] = 1; next }
       $3 == "id" || defined[$3 " " $1] { printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $3, $1, $2 }' \
    "$out.defined.txt" "$out.ids.txt"
  echo '</resources>'
} > "$out/values/public.xml"
