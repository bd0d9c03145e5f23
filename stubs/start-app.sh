#!/bin/bash
# Starts the backend stand-in (stubs/server) on 127.0.0.1:PORT, points the app at it and launches
# the app under Robolectric from its launcher (LaunchApp): visible texts printed, PNG in target/.
# usage: bash stubs/start-app.sh [PORT]
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${1:-8090}
mvn -q -B test-compile
GSON=$(mvn -q -B dependency:build-classpath -Dmdep.includeArtifactIds=gson -Dmdep.outputFile=/dev/stdout)
java -cp "target/test-classes:$GSON" stubserver.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null; do sleep 0.2; done
mvn -q -B surefire:test -Dtest=LaunchApp -Dquanjingke.server="http://127.0.0.1:$PORT/"
