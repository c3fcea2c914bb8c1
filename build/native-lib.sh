#!/usr/bin/env bash
# Builds the JNI stand-in for the app's native audio engine, stubs/native/native-lib.c, into
# <outDir>/libnative-lib.so for the machine the build runs on (x86_64 or arm64); run by
# exec-maven-plugin in generate-sources. Surefire's java.library.path includes <outDir>.
# Usage: native-lib.sh <basedir> <outDir>. Needs gcc and a JDK's include/jni.h.
set -euo pipefail
BASEDIR=$1; OUT=$2
SRC=$BASEDIR/stubs/native/native-lib.c
command -v gcc >/dev/null || { echo "gcc not found: apt-get install -y gcc" >&2; exit 1; }
JDK=""
if command -v javac >/dev/null; then JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")"); fi
if [ ! -f "$JDK/include/jni.h" ] && [ -n "${JAVA_HOME:-}" ]; then JDK=$JAVA_HOME; fi
[ -f "$JDK/include/jni.h" ] || { echo "jni.h not found (javac: ${JDK:-none}): install a JDK" >&2; exit 1; }
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -Wall -I"$JDK/include" -I"$JDK/include/linux" -o "$OUT/libnative-lib.so" "$SRC" -lpthread
echo "native-lib: $OUT/libnative-lib.so ($(uname -m), jni.h of $JDK)"
