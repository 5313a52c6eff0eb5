#!/usr/bin/env bash
# AAR + resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#   0. jetify the AARs named in JETIFY (android.support.* -> androidx.*), once, into target/jetified/
#   1. unzip every AAR dependency (list written by dependency:build-classpath) into target/aars/<g_a_v>/,
#      its classes.jar + libs/*.jar into target/aar-classes; then target/classes is rebuilt from
#      target/aar-classes on every build (hard links), so no class of a deleted or newly excluded
#      source file survives; fail if an AAR still references android.support classes nobody defines
#   2. aapt2 compile: the app's res/ and each AAR's res/ (AAR results cached in target/aapt/compiled)
#   3. aapt2 link:    against FRAMEWORK (-I), writes target/aapt/resources.ap_ (loaded by Robolectric),
#                     target/aapt/R.txt and io/legado/app/R.java into target/generated-sources/r;
#                     src/main/assets is packaged with -A
#   4. R.java for every AAR package that has an R.txt (scripts/gen-lib-r.awk)
# Usage: aapt2-resources.sh <basedir> <target dir> <local maven repo> <framework-res.apk for -I>
#                           <jetify list: "groupId:artifactId ..." (artifactId may be *)>
#                           <file holding the jetifier class path>
set -euo pipefail

BASEDIR=$1
TARGET=$2
LOCALREPO=$3
FRAMEWORK=$4
JETIFY=${5:-}
JETIFIER_CP_FILE=${6:-}
EXTRA_R=${7:-}     # more packages that get the app's whole R class (the code imports com.jgfgfc.dd.R too)

AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework resources not found: $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }

# unzip if installed, else the JDK's jar tool
extract() {  # extract <zip> <dest dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -q -o "$1" -d "$2" || [ $? -eq 1 ]     # 1 = warning, e.g. Bugly's empty classes.jar
  else
    (cd "$2" && jar xf "$1")
  fi
}

# Debian's aapt2 (Android 10) does not know the <macro> resource type (aapt2 of Android 12+), used by
# material >= 1.7. Macros are compile-time aliases, so inline them. (No AAR of the current set has any.)
inline_macros() {  # inline_macros <unpacked aar dir>
  local res=$1/res sedf=$1/.macros.sed d=$'\001'
  [ -d "$res" ] || return 0
  grep -rqs '<macro ' "$res" || return 0
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" \
    | sed -E "s%<macro name=\"([^\"]+)\">([^<]*)</macro>%s${d}@macro/\1\\\\b${d}\2${d}g%" > "$sedf"
  echo '/<macro name=/d' >> "$sedf"
  grep -rlE '@macro/|<macro ' "$res" | while read -r f; do sed -i -f "$sedf" "$f"; done
  if grep -rqsE '@macro/|<macro ' "$res"; then echo "unexpanded <macro> left in $res" >&2; exit 1; fi
}

# "g:a" of an artifact path in the local repository: <repo>/<g dirs>/<a>/<v>/<file>
ga_of() {
  local rel=${1#"$LOCALREPO"/} v a g
  rel=$(dirname "$rel"); v=${rel##*/}; rel=$(dirname "$rel"); a=${rel##*/}; g=$(dirname "$rel")
  echo "${g//\//.}:$a"
}
wants_jetify() {  # wants_jetify <g:a>
  local p
  for p in $JETIFY; do
    # shellcheck disable=SC2053
    [[ $1 == $p ]] && return 0
  done
  return 1
}

OUT=$TARGET/aapt
GEN=$TARGET/generated-sources/r
AARCLASSES=$TARGET/aar-classes
CLASSES=$TARGET/classes
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
mkdir -p "$OUT/compiled" "$AARCLASSES"

# AARs in Maven's class-path order (direct dependencies first)
IFS=":" read -r -a AARS < "$OUT/aars.txt" || true    # file has no trailing newline

# 0. jetify (one JVM for all AARs that need it and have no up-to-date output yet)
declare -A SRC=()     # AAR path -> file to unpack (the jetified copy for JETIFY entries)
todo=()
for aar in "${AARS[@]}"; do
  SRC[$aar]=$aar
  ga=$(ga_of "$aar")
  if wants_jetify "$ga"; then
    jet=$TARGET/jetified/$(basename "$aar")
    SRC[$aar]=$jet
    [ "$jet" -nt "$aar" ] || todo+=("$aar" "$jet")
  fi
done
if [ ${#todo[@]} -gt 0 ]; then
  [ -s "$JETIFIER_CP_FILE" ] || { echo "jetifier class path file missing: $JETIFIER_CP_FILE" >&2; exit 1; }
  java -cp "$(cat "$JETIFIER_CP_FILE")" "$BASEDIR/scripts/Jetify.java" "${todo[@]}"
fi

# 1. unpack. target/aar-classes holds the classes of every AAR; when the AAR list or the jetify list
#    changed since the last build, start it afresh so that no class of a removed/older AAR stays
key="$JETIFY:$(cat "$OUT/aars.txt")"
if [ "$(cat "$OUT/aars.key" 2>/dev/null)" != "$key" ]; then
  rm -rf "$AARCLASSES"; mkdir -p "$AARCLASSES"
  rm -f "$TARGET"/aars/*/.unpacked
fi
overlays=()      # aapt2 -R arguments, lowest priority first
libs=()          # "<package> <R.txt>" of the AARs that need their own R class
for ((i=${#AARS[@]}-1; i>=0; i--)); do   # reversed: a library's dependencies before it, so it overrides them
  aar=${AARS[$i]}
  src=${SRC[$aar]}
  rel=${aar#"$LOCALREPO"/}
  name=$(dirname "$rel" | tr '/' '_')                 # e.g. androidx_core_core_1.6.0
  dir=$TARGET/aars/$name
  if [ "$(cat "$dir/.unpacked" 2>/dev/null)" != "$src" ]; then
    rm -rf "$dir"; extract "$src" "$dir"
    inline_macros "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      extract "$jar" "$AARCLASSES"
      # android.support classes this AAR refers to / defines (checked below)
      unzip -p "$jar" '*.class' 2>/dev/null | grep -aoE 'android/support/[A-Za-z0-9_/$]+' | sort -u >> "$dir/.support-refs" || true
      unzip -Z1 "$jar" 2>/dev/null | sed -n 's/\.class$//p' | grep '^android/support/' >> "$dir/.support-defs" || true
    done
    rm -f "$AARCLASSES/META-INF/MANIFEST.MF"
    echo "$src" > "$dir/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
    libs+=("$pkg $dir/R.txt")
  elif [ -n "$pkg" ] && [ ! -e "$dir/R.txt" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    libs+=("$pkg $OUT/R.txt")      # old AAR with res/ but no R.txt: give it every symbol
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$OUT/compiled/$name.zip
    if [ ! -f "$flat" ] || [ "$flat" -ot "$dir/.unpacked" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$flat"
    fi
    overlays+=(-R "$flat")
  fi
done

# android.support references left after jetifying: those to classes no AAR defines are an error
# (add the AAR's groupId:artifactId to the jetify list in pom.xml)
defs=$(cat "$TARGET"/aars/*/.support-defs 2>/dev/null | sort -u)
bad=0
for ((i=0; i<${#AARS[@]}; i++)); do
  rel=${AARS[$i]#"$LOCALREPO"/}; dir=$TARGET/aars/$(dirname "$rel" | tr '/' '_')
  [ -s "$dir/.support-refs" ] || continue
  missing=$(comm -23 <(sort -u "$dir/.support-refs") <(echo "$defs") | head -5)
  if [ -n "$missing" ]; then
    echo "ERROR: $(ga_of "${AARS[$i]}") references old support library classes (not jetified):" >&2
    echo "$missing" | sed 's/^/    /' >&2
    bad=1
  fi
done
[ $bad -eq 0 ] || { echo "add these artifacts to <jetify.artifacts> in pom.xml" >&2; exit 1; }

echo "$key" > "$OUT/aars.key"

# target/classes = AAR classes only; kotlinc (target/kotlin-classes) and javac add the app's classes
rm -rf "$CLASSES" "$TARGET/kotlin-classes"
mkdir -p "$CLASSES"
cp -al "$AARCLASSES/." "$CLASSES/" 2>/dev/null || cp -a "$AARCLASSES/." "$CLASSES/"

# 2. the app's own resources: recompiled every build, linked last = highest priority
rm -f "$OUT/compiled/app.zip"
"$AAPT2" compile --dir "$BASEDIR/src/main/res" -o "$OUT/compiled/app.zip"

assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

# 3. link
rm -rf "$GEN"; mkdir -p "$GEN"
if ! "$AAPT2" link \
  -I "$FRAMEWORK" \
  --manifest "$MANIFEST" \
  --auto-add-overlay \
  "${overlays[@]}" \
  -R "$OUT/compiled/app.zip" \
  "${assets[@]}" \
  --java "$GEN" \
  --output-text-symbols "$OUT/R.txt" \
  -o "$OUT/resources.ap_" 2> "$OUT/link.log"; then
  cat "$OUT/link.log" >&2; echo "aapt2 link failed" >&2; exit 1
fi
cat "$OUT/link.log" >&2

# 4. R classes for the AAR packages: only the symbols in each AAR's R.txt, with the final ids
for pkg in $EXTRA_R; do libs=("$pkg $OUT/R.txt" "${libs[@]}"); done
declare -A done_pkg=()
nlib=0
: > "$OUT/gen-r.log"
for entry in "${libs[@]}"; do
  pkg=${entry%% *}; rtxt=${entry#* }
  [ -n "${done_pkg[$pkg]:-}" ] && continue
  done_pkg[$pkg]=1
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$BASEDIR/scripts/gen-lib-r.awk" "$OUT/R.txt" "$rtxt" > "$GEN/${pkg//.//}/R.java" 2>> "$OUT/gen-r.log"
  nlib=$((nlib+1))
done

echo "aapt2: ${#AARS[@]} AARs ($((${#todo[@]}/2)) jetified now), $((${#overlays[@]}/2)) with res/; R classes for io.legado.app + $nlib AAR packages"
