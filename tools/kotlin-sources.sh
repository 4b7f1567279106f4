#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: copies the Kotlin files of <source root> into <out dir>,
# but for those named (paths relative to the source root), which stay out of the build.
# Usage: kotlin-sources.sh <source root> <out dir> [excluded .kt ...]
set -euo pipefail
src=$1 out=$2; shift 2
rm -rf "$out"; mkdir -p "$out"
cd "$src"
find . -name '*.kt' | sed 's|^\./||' | sort | while read -r f; do
  for x in "$@"; do [ "$f" = "$x" ] && continue 2; done
  mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"
done
