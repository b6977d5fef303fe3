/*
 * Builds the dose calculator screen by inflating the form, a unit dropdown and a separate result
 * popup, then wires three click paths. Picking a unit stores it in selectedUnit, the underlined
 * link opens HOWTOUSE, and the calculate button parses the four number fields, works out one day's
 * dose and shows it in the popup. A calculation needs a unit picked first and all four fields
 * parseable; otherwise a toast asks the user to fill the inputs.
 */
package com.lanlevel.poultryscope;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.n_2;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A simple fragment subclass.
 */
public class DoseCalculatorFragment extends n_2 {

    public TextInputEditText doseInput;
    public TextInputEditText numberInput;
    public TextInputEditText weightInput;
    public TextInputEditText concentrationInput;
    public Button calculateButton;
    public Button okButton;
    public TextView resultText;
    public TextView howItWorksView;

    public AlertDialog.Builder dialogBuilder;
    /**
     * Stays null until an item is chosen from the dropdown; typing into the field does not set it,
     * and the calculate button refuses to compute while it is null.
     */
    public String selectedUnit;

    public DoseCalculatorFragment() {
        // Required empty public constructor
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dose_calculator, container, false);

        // Inflated with no parent so it can become the dialog's content; the OK button and result
        // text are looked up in this view, not in the fragment layout.
        View popupView = LayoutInflater.from(j()).inflate(R.layout.custom_dialogue,null);

        String[] dropdownlist = new String[]{"ml","gm"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(j(),R.layout.drop_down_item,dropdownlist);
        AutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.filled_exposed);
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field's text after the adapter has put the chosen item there, so it
                // holds ml or gm.
                selectedUnit = autoCompleteTextView.getText().toString();
            }
        });
        dialogBuilder = new AlertDialog.Builder(j());
        dialogBuilder.setView(popupView);
        okButton = popupView.findViewById(R.id.ok_button);
        // Built once per view creation and reused, so each calculate click shows the same dialog
        // with new text.
        final AlertDialog dialog = dialogBuilder.create();
        okButton.setOnClickListener(new DismissDialogListener(dialog));

        doseInput = view.findViewById(R.id.doseinput);
        numberInput = view.findViewById(R.id.numberinput);
        weightInput= view.findViewById(R.id.weightinput);
        concentrationInput = view.findViewById(R.id.concentrationinput);
        calculateButton = view.findViewById(R.id.calculate);
        resultText = popupView.findViewById(R.id.resulttext);
        howItWorksView = view.findViewById(R.id.howitworks);
        // ORs the underline bit into the existing flags so other paint flags stay set.
        howItWorksView.setPaintFlags(howItWorksView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        howItWorksView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(j(),HOWTOUSE.class);
                a0(intent);
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(selectedUnit!=null){
                    try {
                        // Empty or non-numeric text makes parseDouble throw NumberFormatException,
                        // which lands in the catch below and shows the toast.
                        double single_dose = Double.parseDouble(doseInput.getText().toString());
                        double number_of_birds  = Double.parseDouble(numberInput.getText().toString());
                        double avg_weight  = Double.parseDouble(weightInput.getText().toString());
                        double concentration  = Double.parseDouble(concentrationInput.getText().toString());

                        // Example: dose 1, 100 birds, average weight 2 and concentration 10 give
                        // 1*100*2/(10*10) = 2.0; a zero concentration throws nothing but yields
                        // Infinity or NaN, which is shown as is.
                        double total_dose = single_dose*number_of_birds*avg_weight/(concentration*10);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        resultText.setText("The dose for one day is  "+ total_dose+" "+selectedUnit);

                    }catch (Exception e){
                        Toast.makeText(h(),"Please fill all input fields",Toast.LENGTH_SHORT).show();
                        Log.d("DoseCalculatorFragment", "onItemClick: "+e.toString());
                    }


                }else{
                    Toast.makeText(h(),"Please fill all input fields",Toast.LENGTH_SHORT).show();
                }

            }
        });


        return view;
    }
}
