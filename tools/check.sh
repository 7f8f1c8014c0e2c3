#!/usr/bin/env bash
# Development aid: compiles ALL of src/main/java and stubs/ (ignoring the build's exclusion list) into its own
# folder and writes every compiler error, so several people can check their packages at once.
# Usage: tools/check.sh NAME   -> errors in /tmp/check-NAME/{aapt,kotlin,javac}.txt ; grep them for your paths.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd); cd "$root"
B=/tmp/check-${1:?name}; mkdir -p "$B"
mvn -o -B -q -DbuildDir="$B/build" generate-sources > "$B/aapt.txt" 2>&1 || { echo "aapt/generate-sources failed: $B/aapt.txt"; }
[ -f "$B/cp.txt" ] && [ "$B/cp.txt" -nt pom.xml ] || mvn -o -B -q dependency:build-classpath -Dmdep.outputFile="$B/cp.txt" -Dmdep.includeScope=test >/dev/null 2>&1
cp=$(cat "$B/cp.txt")
rm -rf "$B/kclasses" "$B/jclasses"; mkdir -p "$B/kclasses" "$B/jclasses"
kjar=$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar 2>/dev/null | head -1)
[ -f "$B/kcp.txt" ] || mvn -o -B -q dependency:build-classpath -Dmdep.outputFile="$B/kcp.txt" -f tools/kotlinc-pom.xml >/dev/null 2>&1
kcp=$(cat "$B/kcp.txt")
find src/main/java stubs "$B/build/aapt/r" -name '*.kt' -o -name '*.java' 2>/dev/null > "$B/sources.txt"
java -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -cp "$cp" -d "$B/kclasses" @"$B/sources.txt" > "$B/kotlin.txt" 2>&1
grep -v '\.kt$' "$B/sources.txt" > "$B/java-sources.txt"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -cp "$cp:$B/kclasses" -d "$B/jclasses" @"$B/java-sources.txt" > "$B/javac.txt" 2>&1
echo "kotlin errors: $(grep -c 'error:' "$B/kotlin.txt")  javac errors: $(grep -c 'error:' "$B/javac.txt")  (files in $B)"
