/*
 * Runs a one-screen calculator. Digit and comma buttons build the current entry in view. An
 * operator button stores that entry as the first operand one, with func as the pending operator,
 * after first folding any pending operation into one. Equals evaluates one, func and the entry
 * with exp4j and shows the result. The clean button deletes the last entry character or, with no
 * entry, resets all state, so the shared fields carry the calculation between button presses.
 */
package com.example.calc;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class MainActivity extends AppCompatActivity {

    public TextView enter;
    /**
     * Its label switches to C while digits are typed, and to AC after an operator, after equals or
     * when the entry is emptied.
     */
    public Button clean;
    // first operand, already evaluated
    public String one;
    // pending operator
    public String func;
    // digits currently being entered
    public String view = "";
    // 1 once a decimal comma has been entered
    public int commaTyped = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        enter = findViewById(R.id.enter);

        Button btnZero = findViewById(R.id.zero);
        btnZero.setText(" 0");
        (findViewById(R.id.zero)).setOnClickListener(l->numberFunction("0"));
        (findViewById(R.id.one)).setOnClickListener(l->numberFunction("1"));
        (findViewById(R.id.two)).setOnClickListener(l->numberFunction("2"));
        (findViewById(R.id.three)).setOnClickListener(l->numberFunction("3"));
        (findViewById(R.id.four)).setOnClickListener(l->numberFunction("4"));
        (findViewById(R.id.five)).setOnClickListener(l->numberFunction("5"));
        (findViewById(R.id.six)).setOnClickListener(l->numberFunction("6"));
        (findViewById(R.id.seven)).setOnClickListener(l->numberFunction("7"));
        (findViewById(R.id.eight)).setOnClickListener(l->numberFunction("8"));
        (findViewById(R.id.nine)).setOnClickListener(l->numberFunction("9"));

        (findViewById(R.id.divide2)).setOnClickListener(l->{
            // Only one comma is accepted per entry; commaTyped is cleared by an operator, by
            // equals, or by deleting that comma.
            if (commaTyped==0){
            view = view + ",";
           commaTyped = 1;
            enter.setText(view);}
        });

        (findViewById(R.id.plus)).setOnClickListener(l-> operatorFunction("+"));
        (findViewById(R.id.minus)).setOnClickListener(l->operatorFunction("-"));
        (findViewById(R.id.divide)).setOnClickListener(l->operatorFunction("/"));
        (findViewById(R.id.multiply)).setOnClickListener(l->operatorFunction("*"));

        clean = findViewById(R.id.Clean);
        clean.setOnClickListener(l->{
            // With no entry the press works as all-clear, dropping the first operand and the
            // pending operator too.
            if (view.isEmpty()) {
                commaTyped = 0;
                one = null;
                func = null;
                enter.setText(view);
            }
            else{
                // Deleting the comma clears commaTyped so a comma can be typed again.
                if(view.charAt(view.length()-1)==',') commaTyped = 0;
            view = view.substring(0,view.length()-1);
            if(view.isEmpty()){
                view = "";
                enter.setText("");
                clean.setText("AC");
            } else{
                enter.setText(view);}
            }

        });

        (findViewById(R.id.equals)).setOnClickListener(l->{
            // Evaluates only when a first operand and an entry both exist; otherwise the press
            // does nothing.
            if (one != null ){ if(!view.isEmpty()){
            // If building or evaluating throws, the empty catch leaves all state and the display
            // unchanged.
            try {
                Expression expression = new ExpressionBuilder(one + func + view.replace(",", ".")).build();
                // evaluate returns a double whose String.valueOf form may use exponent notation;
                // BigDecimal.toPlainString writes it out in full, so 1.0E10 becomes 10000000000,
                // and 7+5 gives 12.0, which is trimmed to 12 below.
                BigDecimal result = new BigDecimal(String.valueOf(expression.evaluate()));
                view = result.toPlainString();
                one = result.toPlainString();
                // drop a trailing ".0" of whole results
                if (view.endsWith(".0")){
                    view = view.substring(0, view.length() - 2);
                    one = one.substring(0, one.length() - 2);
                }
                enter.setText(view);
                // the result stays in one; a new entry starts over
                view = "";
                commaTyped = 0;
                clean.setText("AC");
                func = null;
            } catch (Exception ignored){
            }
            }
           }
        });

    }

    private void numberFunction(String number) {
        // The entry is limited to nine characters, a comma included; further digits are ignored.
        if (view.length() == 9)
            return;
        else
            view += number;
        // Spaces are inserted only into the displayed copy, so view keeps plain digits; the regex
        // groups digits in threes counted back from the decimal separator or the end, so 1234567
        // shows as 1 234 567.
        String s = view.replaceAll(" ", "");
        // separate thousands with spaces
        String temp = s.replaceAll("\\G(-?\\d{1,3})(?=(\\d{3})+([.,]|$))", "$1 ");
        enter.setText(temp);
        clean.setText("C");
    }

    private void operatorFunction(String operator){
        // Resetting here lets the next entry take its own comma.
        commaTyped = 0;
        // With an operator pending and an entry typed, that operation is evaluated first, so 2 + 3
        // followed by * shows 5 and continues with 5 as the first operand.
        if (func != null ){ if(!view.isEmpty()){
            try{
                // The entry is rewritten with a dot for exp4j before evaluation, and it keeps that
                // dot if evaluation fails.
                view = view.replace(",", ".");
                Expression expression = new ExpressionBuilder(one + func + view).build();
                BigDecimal result = new BigDecimal(String.valueOf(expression.evaluate()));
                // evaluate runs a second time here only to print the value to standard output.
                System.out.println(expression.evaluate());
                // separate thousands with spaces
                String temp = result.toPlainString().replaceAll("\\G(-?\\d{1,3})(?=(\\d{3})+([.,]|$))", "$1 ");
                // The spaced result is trimmed of a whole number's .0, so 1234.0 becomes 1 234,
                // and its spaces are removed again when it is copied into one below.
                view = temp;
                one = temp;
                // drop a trailing ".0" of whole results
                if (view.endsWith(".0")){
                    view = view.substring(0, view.length() - 2);
                    one = one.substring(0, one.length() - 2);
                }
                enter.setText(view);
            }
            catch (Exception ex){
                System.out.println(ex);
                // a failed operation stays pending, its entry on the display
                return;
            }
        }}
        // The current entry, or the new result, becomes the first operand and entry starts over;
        // with no entry the first operand stays and only the operator changes.
        if (one == null || !view.isEmpty()) one = view.replace(",", ".").replace(" ", "");
        view = "";
        func = operator;
        clean.setText("AC");
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity with finish().
        finish();
    }
}
