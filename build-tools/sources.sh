#!/usr/bin/env bash
# Source step, run by Maven (exec-maven-plugin, phase generate-sources) before aapt.sh:
# mirrors src/main/java and stubs/ into target/build-src as symlinks, leaving out each file that
# build-tools/not-yet-compiling.txt names (paths under src/main/java; '#' starts a comment).
# kotlinc and javac compile target/build-src.
set -euo pipefail
: "${BASEDIR:?}" "${OUT_DIR:?}"
DEST=$OUT_DIR/build-src
rm -rf "$DEST" && mkdir -p "$DEST"
declare -A skip=()
while IFS= read -r line; do
  line=${line%%#*}; line=${line//[[:space:]]/}
  [ -n "$line" ] && skip[$line]=1
done < "$BASEDIR/build-tools/not-yet-compiling.txt"
for root in "$BASEDIR/src/main/java" "$BASEDIR/stubs"; do
  [ -d "$root" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$root"/}
    [ -n "${skip[$rel]:-}" ] && continue
    mkdir -p "$DEST/$(dirname "$rel")"
    ln -s "$f" "$DEST/$rel"
  done < <(find "$root" -type f \( -name '*.kt' -o -name '*.java' \) -print0)
done
