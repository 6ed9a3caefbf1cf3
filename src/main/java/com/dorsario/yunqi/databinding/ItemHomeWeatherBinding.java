/*
 * Holds typed references to the views of the item_home_weather layout: a ConstraintLayout root
 * with eleven text views and one image view. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds an instance only when
 * all twelve are found. If any is missing, it throws instead, naming the first missing id. All
 * fields are final and set once in the private constructor, so instances come only from inflate or
 * bind.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemHomeWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView airQualityHint;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView humidityHint;

  @NonNull
  public final TextView humidityUnit;

  @NonNull
  public final TextView indoorTemperature;

  @NonNull
  public final TextView indoorTemperatureHint;

  @NonNull
  public final TextView indoorTemperatureUnit;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView temperatureUnit;

  @NonNull
  public final ImageView weatherState;

  private ItemHomeWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airQuality,
      @NonNull TextView airQualityHint, @NonNull TextView city, @NonNull TextView humidity,
      @NonNull TextView humidityHint, @NonNull TextView humidityUnit,
      @NonNull TextView indoorTemperature, @NonNull TextView indoorTemperatureHint,
      @NonNull TextView indoorTemperatureUnit, @NonNull TextView temperature,
      @NonNull TextView temperatureUnit, @NonNull ImageView weatherState) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.airQualityHint = airQualityHint;
    this.city = city;
    this.humidity = humidity;
    this.humidityHint = humidityHint;
    this.humidityUnit = humidityUnit;
    this.indoorTemperature = indoorTemperature;
    this.indoorTemperatureHint = indoorTemperatureHint;
    this.indoorTemperatureUnit = indoorTemperatureUnit;
    this.temperature = temperature;
    this.temperatureUnit = temperatureUnit;
    this.weatherState = weatherState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_* attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, not
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_weather, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared with callers that already hold an inflated root, so the view checks happen in
    // one place.
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing resource,
    // skipping the constructor call and reaching the throw below.
    missingId: {
      id = R.id.air_quality;
      TextView airQuality = rootView.findViewById(id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.air_quality_hint;
      TextView airQualityHint = rootView.findViewById(id);
      if (airQualityHint == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = rootView.findViewById(id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidity_hint;
      TextView humidityHint = rootView.findViewById(id);
      if (humidityHint == null) {
        break missingId;
      }

      id = R.id.humidity_unit;
      TextView humidityUnit = rootView.findViewById(id);
      if (humidityUnit == null) {
        break missingId;
      }

      id = R.id.indoor_temperature;
      TextView indoorTemperature = rootView.findViewById(id);
      if (indoorTemperature == null) {
        break missingId;
      }

      id = R.id.indoor_temperature_hint;
      TextView indoorTemperatureHint = rootView.findViewById(id);
      if (indoorTemperatureHint == null) {
        break missingId;
      }

      id = R.id.indoor_temperature_unit;
      TextView indoorTemperatureUnit = rootView.findViewById(id);
      if (indoorTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperature_unit;
      TextView temperatureUnit = rootView.findViewById(id);
      if (temperatureUnit == null) {
        break missingId;
      }

      id = R.id.weather_state;
      ImageView weatherState = rootView.findViewById(id);
      if (weatherState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no argument is null here.
      return new ItemHomeWeatherBinding((ConstraintLayout) rootView, airQuality, airQualityHint,
          city, humidity, humidityHint, humidityUnit, indoorTemperature, indoorTemperatureHint,
          indoorTemperatureUnit, temperature, temperatureUnit, weatherState);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g. the first
    // absent view among air_quality, city and so on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
