#!/usr/bin/env bash
# Lays out the sources that both compilers read: a tree of links to every file under src/main/java,
# less the files and folders that README.md lists between the left-out markers.
# Usage: app-sources.sh <basedir> <outDir>
set -euo pipefail
BASEDIR=$1; OUT=$2
SRC=$BASEDIR/src/main/java
LIST=$(dirname "$OUT")/left-out.txt
# each list line is "- `path` ...": the path is relative to src/main/java, a file or a folder
sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/s/^- `\([^`]*\)`.*/\1/p' "$BASEDIR/README.md" > "$LIST"
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
  awk 'NR == FNR { sub("/$", ""); left[$0] = 1; next }
       { p = $0; out = 0
         while (p != "") { if (p in left) { out = 1; break }
                           if (!sub("/[^/]*$", "", p)) p = "" }
         if (!out) print }' "$LIST" - |
  while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"; done
echo "app-sources: $(find "$OUT" -type l | wc -l) files in the build, $(wc -l < "$LIST") entries left out"
