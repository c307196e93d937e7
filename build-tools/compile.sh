#!/usr/bin/env bash
# Compiles a set of source files against a full build (BASE, default target/: its classes and class
# paths), into a folder of its own, so that several people can try files side by side:
#   build-tools/compile.sh OUT_DIR FILE_OR_LIST...
# Paths are relative to the current folder; an argument ending in .txt is read as a list of files,
# one a line. Files under src/test/ are compiled with the test class path. The R classes and the
# resource apk are made anew from src/main/res into OUT_DIR. Errors go to OUT_DIR/errors.txt.
# Run `mvn compile` once first (it writes target/classpath.txt).
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
base=${BASE:-$root/target}
out=$1; shift
mkdir -p "$out/classes" "$out/r-classes"
: > "$out/files.txt"
for a in "$@"; do
  if [[ $a == *.txt ]]; then cat "$a" >> "$out/files.txt"; else echo "$a" >> "$out/files.txt"; fi
done
python3 "$root/build-tools/resources.py" "$out" /usr/share/android-framework-res/framework-res.apk "$base/aar/aars.txt" \
  > "$out/aapt-errors.txt" 2>&1 || { cat "$out/aapt-errors.txt"; exit 1; }
javac -nowarn -proc:none --release 17 -d "$out/r-classes" $(find "$out/generated-sources/r" -name R.java)
m2=${M2_REPO:-$HOME/.m2/repository}/org/jetbrains
kv=2.2.21
kotlinc_cp=$(ls $m2/kotlin/kotlin-compiler-embeddable/$kv/*.jar $m2/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar \
  $m2/kotlin/kotlin-script-runtime/$kv/*.jar $m2/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar \
  $m2/kotlin/kotlin-daemon-embeddable/$kv/*.jar $m2/intellij/deps/trove4j/*/*.jar \
  $m2/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar $m2/annotations/13.0/*.jar 2>/dev/null | tr '\n' ':')
cp="$out/r-classes:$base/classes:$(cat "$base/test-classpath.txt")"
plugins="$base/compiler-plugins"
ser=$(ls $m2/kotlin/kotlin-serialization-compiler-plugin-embeddable/$kv/*.jar | head -1)
: > "$out/kotlin-errors.txt"
if grep -q '\.kt$' "$out/files.txt"; then
  java -Xmx${KOTLINC_HEAP:-4g} -Xss8m -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -module-name mail -jvm-target 17 -nowarn -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:warn -Xsuppress-version-warnings \
    -Xplugin="$plugins/kotlin-compose-compiler-plugin-embeddable.jar" -Xplugin="$plugins/kotlin-parcelize-compiler.jar" \
    -Xplugin="$ser" -Xfriend-paths="$base/classes" -cp "$cp" -d "$out/classes" $(cat "$out/files.txt") > "$out/kotlin-errors.txt" 2>&1
fi
javas=$(grep '\.java$' "$out/files.txt")
: > "$out/java-errors.txt"
if [ -n "$javas" ]; then
  javac -nowarn -Xmaxerrs 100000 -proc:none --release 17 -encoding UTF-8 -cp "$out/classes:$cp" -d "$out/classes" $javas > "$out/java-errors.txt" 2>&1
fi
cat "$out/kotlin-errors.txt" "$out/java-errors.txt" > "$out/errors.txt"
echo "errors: $(grep -c 'error:' "$out/errors.txt")"
