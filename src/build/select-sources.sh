#!/usr/bin/env bash
# Copies src/main/java to $1, less the files named in the list $2 (default
# src/build/left-out.txt; one path per line, relative to src/main/java; '#' starts a comment):
# the first-commit files that the build leaves out (README, "Left out of the build").
# kotlin-maven-plugin has no excludes, so both compilers read only the copy.
set -euo pipefail
out=$1
list=${2:-src/build/left-out.txt}
rm -rf "$out"; mkdir -p "$out"
cp -r src/main/java/. "$out"
if [ -f "$list" ]; then
  sed 's/#.*//' "$list" | while read -r f; do
    if [ -n "$f" ]; then rm -f "$out/$f"; fi
  done
fi
exit 0
