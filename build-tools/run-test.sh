#!/usr/bin/env bash
# Runs JUnit test classes compiled by compile.sh (OUT_DIR) under Robolectric, with that folder's
# resource apk:  build-tools/run-test.sh OUT_DIR TEST_CLASS...
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
base=${BASE:-$root/target}
out=$1; shift
cfg="$out/test-config/com/android/tools"
mkdir -p "$cfg"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=it.iol.mail\n' \
  "$root/src/main/AndroidManifest.xml" "$out/resources.apk" > "$cfg/test_config.properties"
cd "$root"
java -Xmx${TEST_HEAP:-3g} -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "$out/test-config:$out/classes:$out/r-classes:$root/src/test/resources:$base/classes:$(cat "$base/test-classpath.txt")" \
  org.junit.runner.JUnitCore "$@"
