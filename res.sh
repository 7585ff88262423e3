#!/bin/sh
# Run by Maven: puts each AAR's classes in target/classes; Debian's aapt makes
# target/app.ap_ and R.java (target/r) for the app and each library with res/.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
S= P=
for a in dependency/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../../$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ ! -f "$j" ] || (cd classes && jar xf "../$j")
  done
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk \
  -J r --extra-packages "${P#:}" -F app.ap_
