/*
 * Binds the book_cache_item layout to typed fields: inflate builds the view tree and passes it to
 * bind, or bind is called directly on a tree that already exists. bind looks up six child views by
 * id in a fixed order and constructs the binding only once all of them are found, so every public
 * field is non-null. The first lookup that fails ends the search with a NullPointerException
 * naming that id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

/**
 * Holds the root and one final reference per child view, all set once by the private constructor,
 * so only bind can create an instance.
 */
public final class BookCacheItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final RoundTextView textView28;

  @NonNull
  public final RoundTextView textView29;

  private BookCacheItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull RecyclerView recyclerView2, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull RoundTextView textView28,
      @NonNull RoundTextView textView29) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.recyclerView2 = recyclerView2;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // parent without adding the view; the add happens below only on request. If attachToParent is
    // true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.book_cache_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCacheItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      RoundTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      RoundTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new BookCacheItemBinding((ConstraintLayout) rootView, imageView5, recyclerView2,
          textView26, textView27, textView28, textView29);
    }
    // id still holds the lookup that failed, so if textView27 and textView29 are both absent the
    // message names textView27, in the form package:id/textView27, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
