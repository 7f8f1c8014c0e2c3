#!/usr/bin/env bash
# Puts every AAR that the build needs on Maven's class paths: Maven never puts type=aar on a class path, so each
# AAR in the local repository gets its classes.jar written beside it as a-v.jar, and POMs are rewritten to packaging
# jar. Libraries built on the old support library (listed in JETIFY) then go through Jetifier. Idempotent.
# Usage: tools/aar2jar.sh [extra mvn args, e.g. -Dmaven.repo.local=...]
set -euo pipefail
cd "$(dirname "$0")/.."
MVN=(mvn -B -q "$@")
repo=$(mvn -B -q "$@" help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null | sed 's/\x1b\[[0-9;]*m//g' | tail -1)
[ -d "$repo" ] || repo="$HOME/.m2/repository"
JETIFY=("com/google/dagger/dagger-android-support" "com/afollestad/material-dialogs/core" "com/alibaba/arouter-api")
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT

convert_round() {
  # POMs that say packaging aar and have no jar yet
  local list=() pom dir a v
  while IFS= read -r pom; do
    dir=$(dirname "$pom"); v=$(basename "$dir"); a=$(basename "$(dirname "$dir")")
    [ -f "$dir/$a-$v.jar" ] && continue
    list+=("$pom")
  done < <(grep -rl --include='*.pom' '<packaging>aar</packaging>' "$repo" 2>/dev/null || true)
  [ ${#list[@]} -gt 0 ] || return 1
  # fetch them typed aar in one call; one version per group:artifact per call
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
    declare -A seen=()
    for pom in "${list[@]}"; do
      dir=$(dirname "$pom"); v=$(basename "$dir"); a=$(basename "$(dirname "$dir")")
      g=$(dirname "$(dirname "$dir")"); g=${g#"$repo"/}; g=${g//\//.}
      [ -n "${seen[$g:$a]:-}" ] && continue; seen[$g:$a]=1
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > "$work/pom.xml"
  "${MVN[@]}" -f "$work/pom.xml" dependency:resolve >/dev/null 2>&1 || true
  for pom in "${list[@]}"; do
    dir=$(dirname "$pom"); v=$(basename "$dir"); a=$(basename "$(dirname "$dir")")
    [ -f "$dir/$a-$v.aar" ] || continue
    if unzip -l "$dir/$a-$v.aar" classes.jar >/dev/null 2>&1; then
      unzip -p "$dir/$a-$v.aar" classes.jar > "$dir/$a-$v.jar"
    else  # an AAR with resources only: an empty jar
      (cd "$work" && rm -f empty.jar && mkdir -p e/META-INF && jar cf empty.jar -C e . ) && cp "$work/empty.jar" "$dir/$a-$v.jar"
    fi
    unzip -l "$dir/$a-$v.aar" | grep -q 'libs/.*\.jar' && echo "warning: $a-$v.aar has libs/*.jar" >&2
    echo "$a-$v.jar>=" >> "$dir/_remote.repositories"
    sed -i 's#<packaging>aar</packaging>#<packaging>jar</packaging>#' "$pom"
  done
  return 0
}

drop_aar_types() {  # returns 0 when it rewrote a POM
  local poms
  poms=$(grep -rl --include='*.pom' '<type>aar</type>' "$repo" 2>/dev/null || true)
  [ -n "$poms" ] || return 1
  echo "$poms" | xargs sed -i 's#<type>aar</type>##g'
}

jetify() {
  local rel jar cp
  for rel in "${JETIFY[@]}"; do
    for jar in "$repo/$rel"/*/*.jar; do
      [ -f "$jar" ] || continue; [ -f "$jar.jetified" ] && continue
      if [ -z "${cp:-}" ]; then
        printf '<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>jetify</artifactId><version>1</version><dependencies><dependency><groupId>com.android.tools.build.jetifier</groupId><artifactId>jetifier-processor</artifactId><version>1.0.0-beta10</version></dependency></dependencies></project>' > "$work/jpom.xml"
        "${MVN[@]}" -f "$work/jpom.xml" dependency:build-classpath -Dmdep.outputFile="$work/jcp.txt" >/dev/null
        cp=$(cat "$work/jcp.txt")
      fi
      java -cp "$cp" tools/Jetify.java "$jar" "$work/out.jar"
      cp "$work/out.jar" "$jar"; touch "$jar.jetified"
    done
  done
}

empty_jars() {
  # a POM that doesn't say aar, for an artifact served as an AAR: Maven takes an empty jar; use the AAR's classes
  local jar dir v a g
  "${MVN[@]}" dependency:build-classpath -Dmdep.outputFile="$work/cp.txt" >/dev/null
  for jar in $(tr ':' ' ' < "$work/cp.txt"); do
    unzip -Z1 "$jar" 2>/dev/null | grep '\.class$' >/dev/null && continue
    dir=$(dirname "$jar"); v=$(basename "$dir"); a=$(basename "$(dirname "$dir")")
    g=$(dirname "$(dirname "$dir")"); g=${g#"$repo"/}; g=${g//\//.}
    [ -f "${jar%.jar}.aar" ] || "${MVN[@]}" dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false >/dev/null 2>&1 || continue
    unzip -p "${jar%.jar}.aar" classes.jar > "$jar"
  done
}

for round in $(seq 1 30); do
  dropped=0; drop_aar_types && dropped=1
  if "${MVN[@]}" dependency:resolve dependency:resolve-plugins >/dev/null 2>&1 && "${MVN[@]}" dependency:build-classpath >/dev/null 2>&1; then
    empty_jars
    jetify
    echo "aar2jar: dependencies ready after $round round(s)"
    exit 0
  fi
  convert_round || [ "$dropped" = 1 ] || { echo "aar2jar: resolution fails and no AAR is left to convert:" >&2; "${MVN[@]}" dependency:resolve >&2; exit 1; }
done
echo "aar2jar: did not converge" >&2; exit 1
