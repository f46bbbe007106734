#!/usr/bin/env bash
# Starts the app as it runs here: builds it, starts the stub server on this machine, launches
# SplashActivity (the launcher) under Robolectric and prints what the screen shows.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
java -cp "target/classes:$(cat target/classpath.txt)" stubserver.CourseServer &
server=$!
trap 'kill $server' EXIT
mvn -q surefire:test -Dtest=LaunchApp
