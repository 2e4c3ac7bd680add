#!/usr/bin/env bash
# Run by the pom in target/: unzips the aars that target/aars holds, puts their classes on the
# classpath, makes R and resources.ap_ with aapt from the app's res and theirs, and tells
# Robolectric where they are. $1 is the project's folder.
set -e
mkdir -p aar classes/com/android/tools r
res=(); pkgs=()
for f in aars/*.aar; do
  a=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$a"
  [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$a/res" ] || continue
  # aapt 1 reads ids only in their <item type="id"> form.
  sed -i 's/<id name=/<item type="id" name=/' "$a"/res/values*/*.xml 2>/dev/null || true
  res+=(-S "$a/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M "$1/src/main/AndroidManifest.xml" -S "$1/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=selnevel.update.seriallive\n' \
  "$PWD/resources.ap_" "$1/src/main/AndroidManifest.xml" > classes/com/android/tools/test_config.properties
