#!/usr/bin/env bash
# Called by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes where kotlinc, javac and surefire see them, compiles the app's and
# the libraries' resources with Debian's aapt into target/resources.ap_ and every R.java, and makes
# the stand-in server's key store. Skips each step whose output is newer than its inputs.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar/res

# aar-dir -> unpacked folder; main AARs feed target/classes, test-only ones target/test-classes.
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/aar/res/$name
  [ -d "$out" ] && continue
  unzip -q -o "$aar" -d "$out"
  dest=$T/classes
  [ -e "$T/aar/main/$name.aar" ] || dest=$T/test-classes
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
  done
  if [ -d "$out/res" ]; then
    # Three spellings that aapt v1 does not read.
    find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done

APK=$T/resources.ap_
if [ ! -f $APK ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $T/aar/main -newer $APK | head -1)" ]; then
  args=() packages=()
  for aar in $T/aar/main/*.aar; do
    out=$T/aar/res/$(basename "$aar" .aar)
    [ -d "$out/res" ] && args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  done
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${args[@]}" -I $FRAMEWORK -J $T/generated-sources/r -F $APK \
    --min-sdk-version 21 --extra-packages "$extra"
fi

# Stand-in server: one self-signed certificate for the app's server names, trusted by the tests.
KS=$T/stub-server.jks
if [ ! -f $KS ]; then
  keytool -genkeypair -keystore $KS -storepass stubpass -keypass stubpass -alias stub \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=newsapi.example \
    -ext SAN=dns:newsapi.example,dns:blo-server.example,dns:api.example,dns:books.example >/dev/null 2>&1
fi
