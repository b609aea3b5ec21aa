#!/bin/bash
# Run by the pom before compiling: unpacks the AARs that Maven copied into target/aars (and
# target/test-aars), puts their classes on the class path, rewrites dagger-android's android.support
# names to androidx with jarjar (its class path is $1), and runs aapt over the app's and the AARs'
# res into R and the resource package that Robolectric loads.
set -e
shopt -s nullglob
cd target
for a in aars/*.aar test-aars/*.aar; do mkdir -p ${a%.aar}; unzip -qo $a -d ${a%.aar}; done
printf '%s\n' 'rule android.support.annotation.* androidx.annotation.@1' \
  'rule android.support.v4.app.* androidx.fragment.app.@1' 'rule android.support.v7.app.* androidx.appcompat.app.@1' > jarjar.rules
for j in aars/dagger-android*/classes.jar; do
  java -cp "$1" org.pantsbuild.jarjar.Main process jarjar.rules $j $j.new && mv $j.new $j
done
for j in aars/*/classes.jar aars/*/libs/*.jar; do unzip -qo $j -d classes -x 'META-INF/*'; done
for j in test-aars/*/classes.jar; do unzip -qo $j -d test-classes -x 'META-INF/*'; done
packages=$(for r in aars/*/R.txt; do
  [ -s $r ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' ${r%R.txt}AndroidManifest.xml; done | paste -sd:)
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(for d in aars/*/res; do echo -S $d; done) -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages $packages -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.britetro.livetv\n' \
  $PWD/../src/main/AndroidManifest.xml $PWD/resources.ap_ > test-classes/com/android/tools/test_config.properties
