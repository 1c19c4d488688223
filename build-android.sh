#!/bin/sh
# Called by Maven (generate-sources), cwd = project basedir.
# 1) unzip every AAR copied by maven-dependency-plugin, put its classes.jar (+libs/*.jar) into target/classes
# 2) compile app res + all AAR res with Debian's aapt (v1) into target/resources.ap_ and generate R.java
# 3) write Robolectric's com/android/tools/test_config.properties
set -eu
T=target; A=$T/aar; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=""; PKGS=""
for f in $T/aar-files/*.aar; do
  d=$A/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    # aapt v1 fixes: aapt2-only <id name=".."/> tag; android:lStar (API 31, unknown to API-29 framework-res)
    # becomes local attr android_lStar, keeping the field R.styleable.ColorStateListItem_android_lStar
    [ -d "$d/res" ] && grep -rlZ -e '<id name=' -e 'android:lStar' "$d/res" | xargs -0r sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' -e 's#android:lStar=#app:lStar=#'
  fi
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $RES \
  -I $FW -J $T/generated-sources/r --extra-packages "${PKGS#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
P
